/*
 * Handles a click according to type, and casts the three arguments to match it, so a type paired
 * with the wrong arguments throws ClassCastException. Type 0 flips a privacy row's switch and
 * checked flag and hands the new state to PrivacyViewModel. Type 1 fills two fields with a
 * generated key and a code derived from a referenced string. Type 2 enables the floating window
 * for a VM. Type 3 toggles a lock on a mini window. Any other type validates an edit-text
 * preference, then shows a timed error or forwards the click.
 */
package app.privacy

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.preference.EditTextPreference
import app.dialog.ViewActionListener
import app.flags.SettingsAdapter
import app.floatwindow.VmFloatManager
import com.android.vmapp.ui.vm.privacy.PrivacyAddActivity
import com.android.vmapp.window.VMMiniView
import com.android.vmcore.VMInstance
import com.android.vmcore.utils.FakeUtils
import com.google.android.material.textfield.TextInputLayout
import app.settings.license.TaggedDispatcher
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import floating.FloatManager
import kotlin.jvm.internal.Ref
import summary.EditTextSummaryProvider
import prefs.PreferenceEditorHolder
import strings.StringDecoder

/**
 * Click handler shared by several screens; [type] selects the action and
 * what the three arguments hold.
 */
class MultiActionClickListener(
    val first: Any,
    val second: Any,
    val third: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The switch and item.checked are flipped separately, so they stay in step only if
                // the switch showed item.checked before the click.
                val vm = first as SwitchViewHolder
                vm.checkbox.toggle()

                val item = second as AppItem
                val wasChecked = item.checked
                item.checked = !wasChecked

                val adapter = third as SettingsAdapter
                // This cast chain requires the adapter's listener to be a TaggedDispatcher whose
                // target is a PrivacyAddActivity.
                val activity = (adapter.listener as TaggedDispatcher).target as PrivacyAddActivity
                val viewModels = activity.viewModel
                val controller = viewModels
                // wasChecked holds the state before the flip, so a row that was off is sent true.
                if (!wasChecked) {
                    PrivacyViewModel.setItemChecked(item, true)
                } else {
                    PrivacyViewModel.setItemChecked(item, false)
                }
            }
            1 -> {
                val k = FakeUtils.generateKey()
                // The string is read from the ObjectRef when the click happens, so it sees the
                // latest value written there, not the one present when the listener was built.
                val c = FakeUtils.deriveCode((first as Ref.ObjectRef<*>).element as String)
                (second as AppCompatEditText).setText(k)
                (third as AppCompatEditText).setText(c)
            }
            2 -> {
                val state = first as Ref.BooleanRef
                val s = second as Ref.BooleanRef
                // Both flags must be false, and if either is true the click does nothing.
                if (!state.element && !s.element) {
                    Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {}

                    VmFloatManager.prepareFloat()
                    val vm = third as VMInstance
                    VmFloatManager.enableFloat(vm)
                }
            }
            3 -> {
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {}

                val state = first as Ref.BooleanRef
                // Because the flag lives in a shared Ref.BooleanRef, each click flips the last
                // value: if it was false, the window becomes locked with touch enabled, and drag
                // is turned off.
                state.element = !state.element

                val miniView = second as VMMiniView
                miniView.titleBarView.setLock(state.element)
                miniView.getVMSurfaceView().setTouchEnabled(state.element)

                val dragEnabled = !state.element

                // If no config is found for this key, the drag setting is simply left unchanged.
                val entry = FloatManager.findConfig(third as String)
                val config = entry?.floatConfig
                config?.dragEnable = dragEnabled
            }
            else -> {
                val editText = first as PreferenceEditorHolder
                val text = editText.editText.text.toString()

                val preference = editText.preference
                val pref = preference as EditTextPreference
                // callChangeListener returns false when the preference's change listener rejects
                // the text, and only an accepted value reaches the forwarded listener.
                val isValid = pref.callChangeListener(text)

                if (!isValid) {
                    val editTextView = editText.editText
                    val provider = second as EditTextSummaryProvider
                    var parent = editTextView.getParent()
                    var tlayout: TextInputLayout? = null
                    // Walks up the parents to the nearest TextInputLayout, and the handler returns
                    // silently if there is none or if the summary is empty.
                    while (parent is View) {
                        if (parent is TextInputLayout) {
                            tlayout = parent
                            break
                        }
                        parent = parent.getParent()
                    }

                    if (tlayout == null) return

                    val summary = provider.summary
                    if (TextUtils.isEmpty(summary)) return

                    if (provider.selectOnError) {
                        editTextView.selectAll()
                    }

                    tlayout.setError(summary)
                    tlayout.setErrorIconOnClickListener(ViewActionListener(18, tlayout))
                    // Posting on the layout runs the clear on its UI thread 1500 ms later, whether
                    // or not the user touched the field.
                    val runnable = Runnable { tlayout.error = null }
                    tlayout.postDelayed(runnable, 1500L)

                } else {
                    (third as View.OnClickListener).onClick(v)
                }
            }
        }
    }
}
