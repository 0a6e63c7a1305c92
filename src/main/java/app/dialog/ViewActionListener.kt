/*
 * Routes one View click to one of many unrelated UI actions, chosen by the integer loc fixed at
 * construction and applied to reference, which each branch casts to the type it expects. The
 * branches clear input errors, cancel dialogs, build and show AlertDialogBuilder dialogs, start
 * activities, toggle password masking and drive the floating VM window. Nothing is kept between
 * clicks, and every action reads its data from reference at click time. If loc is paired with a
 * reference of the wrong runtime type, the cast in that branch throws on the click, not at
 * construction.
 */
package app.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import app.alert.AlertDialogBuilder
import app.backup.BackupRestoreViewModel
import app.backup.FormState
import app.backup.ImportBackupListener
import app.bridge.MultiTypeBridge
import app.dialog2.ActionClickListener
import app.floatwindow.VmFloatManager
import app.licenses.StringDecoder
import app.resolution.DimensionTextWatcher
import app.vm.ActionRunnable
import com.android.vmapp.ui.points.WatchAdActivity
import com.android.vmapp.ui.vm.add.ImportsActivity
import com.android.vmapp.ui.vm.backup.VMBackupActivity
import com.android.vmapp.ui.vm.backup.VMBackupFragment2
import com.android.vmapp.ui.vm.backup.VMBackupFragment3
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity
import com.android.vmapp.ui.vm.create.VMCreateActivity
import com.android.vmapp.ui.vm.main.VMEmptyCardView
import com.android.vmapp.ui.vm.privacy.PrivacyAddActivity
import com.android.vmapp.ui.vm.privacy.PrivacyMainFragment
import com.android.vmapp.ui.vm.resolution.ResolutionFragment
import com.android.vmapp.vm.VMDisplayActivity
import com.android.vmapp.window.VMMiniView
import com.android.vmcore.VMInstance
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.rp1
import com.google.android.material.datepicker.WWou9b9WWou217u9b9_2
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.WWWWu4c8WWWWu940u4c8_2
import com.google.android.material.textfield.WWWou311WWWouca8u311_2
import com.google.android.material.textfield.WWWou81fWWWou963u81f_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.flow.MutableStateFlow as PointsRepository

/**
 * Shared click listener; [loc] selects the action performed on [reference].
 */
class ViewActionListener(
    @JvmField val loc: Int, @JvmField val reference: Any?
) : View.OnClickListener {
    /**
     * The clicked view is ignored, so the same listener behaves the same on any view it is
     * attached to.
     */
    override fun onClick(view: View?) {
        when (loc) {
            // Code 0 clears the error on the wrapper's textInputLayout. The else branch does the
            // same directly on a TextInputLayout, so any unlisted code, such as 18 or -1, needs a
            // TextInputLayout as reference.
            0 -> {
                (reference as InputLayout).textInputLayout.setError(null)
            }

            // cancel() runs any cancel listener set on the dialog before it is dismissed.
            1 -> {
                (reference as androidx.appcompat.app.AlertDialog).cancel()
            }

            // A null positive listener means tapping the button only closes this rules dialog.
            2 -> {
                val watchAdActivity = reference as WatchAdActivity
                val builder = AlertDialogBuilder(watchAdActivity).apply {
                    setTitle(R.string.watch_ad_rules)
                    setMessage(R.string.watch_ad_rules_content)
                    setPositiveButton(R.string.dialog_button_got_it, null)
                }
                builder.show()
            }

            3 -> {
                val picker = reference as WWou9b9WWou217u9b9_2
                picker.N.isEnabled = picker.`WWWWℯWWWW၂ℯ`().`WWWWཀྵWWWWࠤཀྵ`()
                picker.L.toggle()
                // A works as a two-state flag: 1 becomes 0, and any other value, 0 included,
                // becomes 1.
                picker.A = if (picker.A == 1) 0 else 1
                picker.d(picker.L)
                picker.c()
            }

            // Code 4 does nothing, not even the follow-up call, while the held EditText is null.
            4 -> {
                val clearHandler = reference as WWWou311WWWouca8u311_2
                val editText: EditText? = clearHandler.`WWWoԻWWWoͷԻ`
                if (editText != null) {
                    val editable: Editable? = editText.text
                    // Clearing the Editable in place empties the field without replacing its text
                    // object.
                    editable?.clear()
                    clearHandler.`WWWoࠟWWWoॣࠟ`()
                }
            }

            // Code 5 delegates wholly to one no-argument call on the reference.
            5 -> {
                (reference as WWWWu4c8WWWWu940u4c8_2).`WWWoૄWWWoѽૄ`()
            }

            // Code 6 toggles password masking. A PasswordTransformationMethod is removed, and any
            // other state, including none, is replaced by the shared instance.
            6 -> {
                val toggle = reference as WWWou81fWWWou963u81f_2
                val textView: TextView? = toggle.`WWoϫWWoӉϫ`
                if (textView != null) {
                    // The cursor offset is read before the transformation changes so it can be put
                    // back, for example at 5 in an 8-character field.
                    val selection: Int = textView.selectionEnd
                    val current: TextView? = toggle.`WWoϫWWoӉϫ`
                    if (current != null &&
                        current.transformationMethod is PasswordTransformationMethod
                    ) {
                        toggle.`WWoϫWWoӉϫ`.transformationMethod = null
                    } else {
                        toggle.`WWoϫWWoӉϫ`.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the view has no selection. Restoring is skipped
                    // then, so setSelection never gets a negative offset.
                    if (selection >= 0) {
                        toggle.`WWoϫWWoӉϫ`.setSelection(selection)
                    }
                    toggle.`WWWoࠟWWWoॣࠟ`()
                }
            }

            // Code 7 logs an event with an empty parameter bundle, then asks for confirmation.
            // Only the positive button hands the activity on to ActionClickListener with code 2,
            // and cancel just closes.
            7 -> {
                val importsActivity = reference as ImportsActivity
                val analytics: FirebaseAnalytics = Firebase.analytics
                analytics.logEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ParametersBuilder().bundle
                )

                val builder = AlertDialogBuilder(importsActivity).apply {
                    setTitle(R.string.imports_dialog_title_import_files)
                    setMessage(R.string.imports_dialog_msg_import_files)
                    setPositiveButton(
                        R.string.dialog_button_import, ActionClickListener(2, importsActivity)
                    )
                    setNegativeButton(R.string.dialog_button_cancel, null)
                }
                // The dialog is only created here and is shown through the activity's own
                // showDialog.
                importsActivity.showDialog(builder.create())
            }

            // Code 8 exits through the hosting VMBackupActivity.
            8 -> {
                val fragmentActivity: FragmentActivity? =
                    (reference as VMBackupFragment2).activity
                // The as? cast turns this into a no-op when the fragment has no activity or is
                // hosted by another activity type.
                val backupActivity = fragmentActivity as? VMBackupActivity
                backupActivity?.handleExit()
            }

            // Code 9 shows a dialog built from the tag of the view model's current event state.
            9 -> {
                val fragment = reference as VMBackupFragment3
                val vmRestoreViewModel: BackupRestoreViewModel = fragment.viewModel
                // events.value must be a FormState at click time. Any other value, null included,
                // makes this cast throw.
                val uriStr = (vmRestoreViewModel.events.value as FormState).tag

                val builder = AlertDialogBuilder(fragment.requireContext())
                (builder.params as androidx.appcompat.app.WWWWu4c8WWWWu940u4c8_2).`WWoϫWWoӉϫ` = uriStr
                builder.setPositiveButton(R.string.dialog_button_got_it, null)
                val dialog: Dialog = builder.create()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                dialog.show()
            }

            // Code 10 confirms a backup import. ImportBackupListener with code 0 receives the
            // positive click, and cancel only closes the dialog.
            10 -> {
                val restoreActivity = reference as VMBackupRestoreActivity
                val builder = AlertDialogBuilder(restoreActivity).apply {
                    setTitle(R.string.dialog_title_import_backup)
                    setMessage(R.string.dialog_msg_import_backup)
                    setPositiveButton(
                        R.string.dialog_button_import,
                        ImportBackupListener(restoreActivity, 0)
                    )
                    setNegativeButton(R.string.dialog_button_cancel, null)
                }
                val dialog: Dialog = builder.create()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                dialog.show()
            }

            // Code 11 starts VMCreateActivity using the card view's own context.
            11 -> {
                (reference as VMEmptyCardView).apply {
                    val flag = Intent(this.context, VMCreateActivity::class.java)
                    this.context.startActivity(flag)
                }
            }

            // Code 12 opens PrivacyAddActivity. requireContext throws if the fragment is not
            // attached.
            12 -> {
                (reference as PrivacyMainFragment).apply {
                    val intent = Intent(requireContext(), PrivacyAddActivity::class.java)
                    startActivity(intent)
                }
            }

            // Code 13 inflates a fresh add-resolution layout with a null parent, so every click
            // gets new, empty input views.
            13 -> {
                val fragment = reference as ResolutionFragment
                val inflate = LayoutInflater.from(fragment.requireContext())
                val rootView = inflate.inflate(R.layout.dialog_add_resolution, null)

                val widthInputLayout = rootView.findViewById<TextInputLayout>(R.id.width_layout)
                val widthEditText = rootView.findViewById<AppCompatEditText>(R.id.width_input)
                // Each field gets its own DimensionTextWatcher bound to its TextInputLayout, with
                // index 0, 1 or 2 marking width, height or dpi.
                widthEditText.addTextChangedListener(DimensionTextWatcher(fragment, widthInputLayout, 0))

                val heightInputLayout = rootView.findViewById<TextInputLayout>(R.id.height_layout)
                val heightEditText = rootView.findViewById<AppCompatEditText>(R.id.height_input)
                heightEditText.addTextChangedListener(DimensionTextWatcher(fragment, heightInputLayout, 1))

                val dpiInputLayout = rootView.findViewById<TextInputLayout>(R.id.dpi_layout)
                val dpiEditText = rootView.findViewById<AppCompatEditText>(R.id.dpi_input)
                dpiEditText.addTextChangedListener(DimensionTextWatcher(fragment, dpiInputLayout, 2))

                val builder = AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.add_resolution)
                    setView(rootView)
                    setNegativeButton(R.string.dialog_button_cancel, null)
                    // The confirm listener receives the dpi field before width and height. This
                    // argument order has to match what ActionClickListener code 3 reads.
                    setPositiveButton(
                        R.string.dialog_button_confirm,
                        ActionClickListener(3, dpiEditText, fragment, widthEditText, heightEditText)
                    )
                }
                val dialog: Dialog = builder.create()
                dialog.show()
                // The width is set after show(), so the dialog's first layout does not replace it.
                // The 300f value goes through the utility conversion, and the height wraps its
                // content.
                dialog.window!!.setLayout(
                    com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.`WWoϫWWoӉϫ`(300f),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            // Code 14 logs an event, then shows the mini floating ball for this activity's VM. If
            // vmInstance is null, !! throws after the event has already been logged.
            14 -> {
                val analytics: FirebaseAnalytics = Firebase.analytics
                rp1.logAnalyticsEvent(analytics, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val displayActivity = reference as VMDisplayActivity
                val instance: VMInstance = displayActivity.vmInstance!!
                VmFloatManager.showMiniBall(displayActivity, true, instance)
            }

            // Code 15 logs an event, then posts a fixed event code with a zero argument to the
            // VMInstance.
            15 -> {
                val analytics: FirebaseAnalytics = Firebase.analytics
                rp1.logAnalyticsEvent(analytics, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                (reference as VMInstance).postEvent(120, 0)
            }

            // Code 16 passes the negated current rotated value to setRotate, so repeated clicks
            // alternate between the two states.
            16 -> {
                val analytics: FirebaseAnalytics = Firebase.analytics
                rp1.logAnalyticsEvent(analytics, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                (reference as VMMiniView).apply {
                    this.setRotate(!this.rotated)
                }
            }

            // Code 17 resets the float state and marks it hidden synchronously, within this click.
            17 -> {
                val analytics: FirebaseAnalytics = Firebase.analytics
                rp1.logAnalyticsEvent(analytics, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                VmFloatManager.resetFloat()
                VmFloatManager.setFloatShown(false)
                val handler: Handler = VmFloatManager.mainHandler
                val bridge = reference as MultiTypeBridge
                // ActionRunnable code 3 is queued on the handler rather than run inline, so it
                // executes later on that handler's looper, after the float state above is already
                // reset.
                handler.post(ActionRunnable(3, bridge))
            }

            else -> {
                (reference as TextInputLayout).setError(null)
            }
        }
    }
}
