/*
 * Runs one of many click actions, chosen by the integer kind given at construction, on the objects
 * passed as target and extra. Each branch of onClick casts those two objects to the types its
 * action needs, so a kind paired with the wrong objects fails with ClassCastException only when
 * the view is clicked. The handler holds no state of its own; every branch reads and changes the
 * screens, view models, dialogs, files and managers it is given. The actions include billing and
 * VIP prompts, offer and import dialogs, carrier and country picking, the VM creation steps,
 * resolution deletion, settings switches, navigate-up with deep-link rebuilding, and the floating
 * window and sign-in flows.
 */
package app.ui.listener

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.backup2.ImportWorker
import app.bundle.NavController
import app.bundle.NavGraph
import app.bundle.PendingDestination
import app.callbacks.DialogAction
import app.carrier.CountryListener
import app.carrier.result.CarrierResultCallback
import app.consent.AppUtils
import app.dialog.DialogBuilder
import app.exchange.ExchangeOffer
import app.exchange.ExchangeOfferAdapter
import app.exchange.PointsTask
import app.flags.Carrier
import app.flags.CarrierAdapter
import app.flags.Country
import app.flags.CountryPickerDialog
import app.floatwindow.FloatWindowManager
import app.floatwindow.tasks.FloatWindowTask
import app.imports.AppImporter
import app.imports.ImportItem
import app.imports.ImportListAdapter
import app.imports.ReimportListener
import app.imports.dialog.ObbButtonListener
import app.auth.email.EmailLinkHandler
import app.auth.email.EmailPromptFragment
import app.keys.StringKeys
import app.navigation.callback.NavigateUpCallback
import app.navigation.deeplink.DeepLinkBuilder
import app.navigation.impl.NavControllerImpl
import app.navigation.request.DeepLinkRequest
import app.navigation.ui.AppBarConfiguration
import app.picker.VmPicker
import app.rom.RomAdapter
import app.rom.RomState
import app.runnables.TaskRunnable
import app.settings.AppSettingsFragment
import app.settings.VMSettingsFragment
import app.snackbar.BaseTransientBar
import app.snackbar.Snackbar
import app.strings.StringCipher
import app.tasks.Action
import app.tasks.DelayedTask
import app.text.AddressChecks
import app.vip.VipPrompt
import app.widget.EditTextClickBinding
import com.android.ui.auth.AuthUI
import com.android.ui.auth.ui.AppCompatBase
import com.android.ui.auth.ui.email.EmailActivity
import com.android.ui.auth.ui.idp.WelcomeBackIdpPrompt
import com.android.vmapp.billing.BillingBinding
import com.android.vmapp.billing.BillingManager
import com.android.vmapp.ui.base.preference.SwitchPreferenceCompatEx
import com.android.vmapp.ui.billing.BillingActivity
import com.android.vmapp.ui.foryou.YouFragment
import com.android.vmapp.ui.points.FreeVipActivity
import com.android.vmapp.ui.points.WatchAdActivity
import com.android.vmapp.ui.vm.add.ImportsActivity
import com.android.vmapp.ui.vm.carrier.CarrierListActivity
import com.android.vmapp.ui.vm.create.VMCreateActivity
import com.android.vmapp.ui.vm.create.VMNamingFragment
import com.android.vmapp.ui.vm.main.VMFragment
import com.android.vmapp.ui.vm.resolution.ResolutionAdapter
import com.android.vmapp.ui.vm.resolution.ResolutionFragment
import com.android.vmapp.ui.vm.rom.RomFragment
import com.android.vmapp.window.VMMiniView
import com.android.vmcore.VMInstance
import com.android.vmcore.VMManager
import com.android.vmcore.VMOpenTask
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2 as FileUtilsBridge
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.rp1
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.Firebase
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import java.net.MalformedURLException
import java.net.URL
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens; [kind] selects which action runs,
 * [target] and [extra] carry the objects that action works on.
 */
class ClickHandler(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {

    /**
     * Values for kind. Any other value, including numbers above the last constant, reaches the
     * else branch of onClick, which casts target to WelcomeBackIdpPrompt.
     */
    companion object {
        const val KIND_BILLING_BOUND_DIALOG = 0
        const val KIND_EXCHANGE_SELECT = 1
        const val KIND_WATCH_AD = 2
        const val KIND_IMPORT_ITEM = 3
        const val KIND_CARRIER_RESULT = 4
        const val KIND_COUNTRY_SELECT = 5
        const val KIND_VM_CREATE_NEXT = 6
        const val KIND_REMOVE_VIEW = 7
        const val KIND_START_BILLING = 8
        const val KIND_INVOKE_AND_DISMISS = 9
        const val KIND_DELETE_RESOLUTION = 10
        const val KIND_ROM_OPTIONS = 11
        const val KIND_TEST_ADDRESS_CONFIRM = 12
        const val KIND_VIP_SWITCH = 13
        const val KIND_SWITCH_TOGGLE = 14
        const val KIND_NAVIGATE_UP = 15
        const val KIND_FLOAT_WINDOW = 16
        const val KIND_MUTE_TOGGLE = 17
        const val KIND_SNACKBAR_ACTION = 18
        const val KIND_TEXT_FIELD_CLICK = 19
        const val KIND_EMAIL_PROMPT = 20
    }

    /**
     * The clicked view is used only by the snackbar branch, which passes it on to the wrapped
     * handler. Every other branch works only on target and extra.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Builds a confirmation dialog in the YouFragment's context. The message depends on
            // whether the billing binding has an account. The positive button gets a
            // DialogClickHandler for the fragment with mode 0, and the negative button only closes
            // the dialog.
            KIND_BILLING_BOUND_DIALOG -> {
                val fragment = target as YouFragment
                val builder = DialogBuilder(fragment.requireContext())
                builder.setTitle(R.string.dialog_title_billing_bound)
                val binding = extra as BillingBinding
                val account = binding.account
                if (account != null) {
                    // When an account exists, the formatted text is assigned to the builder's
                    // params field `WWoϫWWoӉϫ` rather than passed through setMessage. Both cases
                    // end with one message set before show().
                    val boundMessage = fragment.getString(
                        R.string.dialog_msg_billing_bound,
                        account.name,
                        binding.account!!.name
                    )
                    (builder.params as androidx.appcompat.app.WWWWu4c8WWWWu940u4c8_2).`WWoϫWWoӉϫ` = boundMessage
                } else {
                    // Without an account, a fixed message resource is used and no name is
                    // inserted.
                    builder.setMessage(R.string.dialog_msg_billing_bound0)
                }
                builder.setPositiveButton(R.string.dialog_title_billing_bound, DialogClickHandler(fragment, 0))
                builder.setNegativeButton(R.string.dialog_button_cancel, null)
                builder.show()
            }
            // Makes the clicked offer the only selected one by changing the selected flags in
            // place on the list held by the current UI state. For example, with A selected and B
            // clicked, A is cleared and B is set. Clicking A again when it is already the only
            // selection changes nothing.
            KIND_EXCHANGE_SELECT -> {
                val activity: FreeVipActivity = (target as ExchangeOfferAdapter).activity
                StringCipher.decode(byteArrayOf(), byteArrayOf())
                StringCipher.decode(byteArrayOf(), byteArrayOf())
                val offer = extra as ExchangeOffer
                val viewModel = activity.viewModel
                StringCipher.decode(byteArrayOf(), byteArrayOf())
                val offers = viewModel.uiState.value.offers
                // Set to true only when at least one item's flag actually flips. Items already in
                // the wanted state are skipped by the continue statements.
                var changed = false
                if (offers != null) {
                    for (item in offers) {
                        if (item.product.id == offer.product.id) {
                            if (item.selected) {
                                continue
                            }
                            item.selected = true
                        } else {
                            if (!item.selected) {
                                continue
                            }
                            item.selected = false
                        }
                        changed = true
                    }
                }
                // When nothing changed, no new state is emitted. A repeated click on the selected
                // offer therefore triggers no collectors.
                if (changed) {
                    // Flip the toggle so the state flow emits the changed selection.
                    viewModel.mutableUiState.update { state ->
                        state.copy(selectionToggle = !state.selectionToggle, offers = state.offers)
                    }
                }
                // The price text is updated on every click, even when the selection did not
                // change.
                activity.priceText.text = activity.getString(R.string.exchange_with_price, offer.price)
            }
            // Dismisses the bottom sheet first, then asks the view model to run the WATCH_AD
            // points task, with watchAd supplied as the work.
            KIND_WATCH_AD -> {
                (target as BottomSheetDialog).dismiss()
                val viewModel = (extra as WatchAdActivity).viewModel
                viewModel.runTask(PointsTask.WATCH_AD) { viewModel.watchAd() }
            }
            // Acts on the import row's status. Status 0 starts an import, 3 shows the stored
            // message with a reimport option, and 2 shows a done dialog with reimport and OBB
            // buttons. Any other status, and a null adapter activity, make the click do nothing.
            KIND_IMPORT_ITEM -> {
                val activity: ImportsActivity? = (target as ImportListAdapter).activity
                if (activity != null) {
                    val item = extra as ImportItem
                    val state = item.status
                    if (state == 0) {
                        AppUtils.logEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                        val importer: AppImporter = activity.viewModel
                        val info = item.packageInfo
                        val worker: ImportWorker = importer.worker
                        // The import is posted to the worker's handler, so it runs on that
                        // handler's looper and not inside this click callback.
                        worker.handler().post(TaskRunnable(5, worker, info))
                    } else if (state == 3) {
                        AppUtils.logEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                        val builder = DialogBuilder(activity)
                        val failMessage = item.message
                        (builder.params as androidx.appcompat.app.WWWWu4c8WWWWu940u4c8_2).`WWoϫWWoӉϫ` = failMessage
                        builder.setPositiveButton(R.string.dialog_button_dismiss, null)
                        // This dialog's reimport listener gets mode 0, while the status-2 dialog
                        // below uses mode 1. In both dialogs the positive button only dismisses.
                        builder.setNegativeButton(
                            R.string.dialog_button_reimport,
                            ReimportListener(activity, item, 0)
                        )
                        activity.showDialog(builder.create())
                    } else if (state == 2) {
                        AppUtils.logEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                        val builder = DialogBuilder(activity)
                        // The done message depends on whether the item has OBB data. The same
                        // three-button layout follows in both cases.
                        if (item.hasObb) {
                            builder.setMessage(R.string.imports_dialog_msg_done_obb)
                        } else {
                            builder.setMessage(R.string.imports_dialog_msg_done)
                        }
                        builder.setPositiveButton(R.string.dialog_button_dismiss, null)
                        builder.setNegativeButton(
                            R.string.dialog_button_reimport,
                            ReimportListener(activity, item, 1)
                        )
                        // The OBB button gets the dialog through this holder once it is created.
                        val dialogHolder = arrayOfNulls<AlertDialog>(1)
                        builder.setNeutralButton(
                            R.string.dialog_button_obb,
                            ObbButtonListener(activity, dialogHolder, item, 1)
                        )
                        // The dialog is stored in the holder after create() and before
                        // showDialog(). That way the OBB listener can reach it by the time any
                        // button can be pressed.
                        val dialog = builder.create()
                        dialogHolder[0] = dialog
                        activity.showDialog(dialog)
                    }
                }
            }
            // Returns the picked carrier to whoever started CarrierListActivity. The carrier's
            // name, mcc, mnc and country ISO go into four intent extras before the activity
            // finishes.
            KIND_CARRIER_RESULT -> {
                val callback = (target as CarrierAdapter).listener as CarrierResultCallback
                val carrier = extra as Carrier
                StringCipher.decode(byteArrayOf(), byteArrayOf())
                val intent = Intent()
                intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), carrier.name)
                intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), carrier.mcc)
                intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), carrier.mnc)
                intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), carrier.countryIso)
                val activity: Activity = callback.activity as CarrierListActivity
                // -1 is Activity.RESULT_OK. finish() comes after setResult, so the caller receives
                // this intent.
                activity.setResult(-1, intent)
                activity.finish()
            }
            // Applies a country choice from the picker dialog and reloads the carrier list for
            // that country. If the adapter has no country listener, the click is ignored. If the
            // dialog has no selection callback, the dialog is still dismissed but nothing is
            // reloaded.
            KIND_COUNTRY_SELECT -> {
                val listener = (target as CarrierAdapter).listener as CountryListener?
                if (listener != null) {
                    val country = extra as Country
                    StringCipher.decode(byteArrayOf(), byteArrayOf())
                    val dialog = listener.dialog as CountryPickerDialog
                    val selection = dialog.callback
                    if (selection != null) {
                        StringCipher.decode(byteArrayOf(), byteArrayOf())
                        val viewModel = (selection.activity as CarrierListActivity).viewModel
                        val countryCode = country.isoCode
                        viewModel.countryCode = countryCode
                        // The previous load job is cancelled before the new one is stored. Only
                        // the latest country's load keeps running, and an older one cannot finish
                        // after a newer choice.
                        viewModel.loadJob?.cancel(null)
                        viewModel.loadJob = viewModel.viewModelScope.launch {
                            viewModel.loadCarriers(countryCode)
                        }
                    }
                    dialog.dismiss()
                }
            }
            // Handles the wizard's Next button according to the current navigation destination. On
            // ROM selection it needs a ready ROM and then goes to resolution. On resolution it
            // needs a chosen resolution and then goes to naming. On naming it checks both again,
            // logs analytics and creates the VM. Any other destination, or none, does nothing.
            KIND_VM_CREATE_NEXT -> {
                val activity = target as VMCreateActivity
                val navController = activity.navController
                val currentDestination = navController.impl.currentDestination()
                // currentId is null when the controller has no current destination. Every nested
                // check below then fails and the click has no effect.
                val currentId: Int? = currentDestination?.impl?.`WWWW̏WWWWβ̏`
                if (currentId == null || currentId != R.id.action_rom_selection) {
                    if (currentId == null || currentId != R.id.action_resolution_selection) {
                        if (currentId != null && currentId == R.id.action_naming) {
                            // The name is read from the first child fragment of the nav host. If
                            // that fragment is not a VMNamingFragment, an empty string is used.
                            val fragment: Fragment = (extra as NavHostFragment).childFragmentManager.fragments[0]
                            val name: String = if (fragment is VMNamingFragment) {
                                val nameText = fragment.view?.findViewById<EditText>(R.id.input_box)?.text
                                nameText.toString()
                            } else {
                                ""
                            }
                            // The ROM and resolution are checked again here because they live in
                            // the activity's view model. A missing one shows its tip anchored to
                            // the Next button instead of creating anything.
                            if (activity.viewModel.selectedRom == null) {
                                val anchor = activity.nextButton
                                val snackbar = Snackbar.make(
                                    anchor,
                                    anchor.resources.getText(R.string.rom_selection_none_tips),
                                    -1
                                )
                                snackbar.setAnchorView(activity.nextButton)
                                snackbar.show()
                            } else if (activity.viewModel.selectedResolution == null) {
                                val anchor = activity.nextButton
                                val snackbar = Snackbar.make(
                                    anchor,
                                    anchor.resources.getText(R.string.resolution_selection_none_tips),
                                    -1
                                )
                                snackbar.setAnchorView(activity.nextButton)
                                snackbar.show()
                            } else {
                                VMManager.getInstance()
                                val vmCount = VMManager.vmCount
                                val rom = activity.viewModel.selectedRom!!
                                val width = activity.viewModel.selectedResolution!!.width
                                val sizeSeparator = StringCipher.decode(byteArrayOf(), byteArrayOf())
                                val height = activity.viewModel.selectedResolution!!.height
                                val densitySeparator = StringCipher.decode(byteArrayOf(), byteArrayOf())
                                // Joins width, height and dpi with the two separator strings. For
                                // example, 1080, 1920 and 420 give 1080, separator, 1920,
                                // separator, 420 in one string, which is logged as an analytics
                                // parameter.
                                val resolution =
                                    "$width$sizeSeparator$height$densitySeparator${activity.viewModel.selectedResolution!!.dpi}"
                                StringCipher.decode(byteArrayOf(), byteArrayOf())
                                StringCipher.decode(byteArrayOf(-88, -99), byteArrayOf())
                                val romName = rom.name
                                // One analytics event carries the current VM count, the entered
                                // name, the ROM name and the resolution string.
                                val analytics = Firebase.analytics
                                val eventName = StringCipher.decode(byteArrayOf(), byteArrayOf())
                                val params = ParametersBuilder()
                                params.param(StringCipher.decode(byteArrayOf(), byteArrayOf()), vmCount.toString())
                                params.param(StringCipher.decode(byteArrayOf(), byteArrayOf()), name)
                                params.param(StringCipher.decode(byteArrayOf(), byteArrayOf()), romName)
                                params.param(StringCipher.decode(byteArrayOf(), byteArrayOf()), resolution)
                                analytics.logEvent(eventName, params.bundle)
                                // The button is disabled and progress is shown before createVM is
                                // called. On success, DelayedTask(22, activity) is posted on the
                                // button after 500 ms. Any exception, including a
                                // NullPointerException from a missing ROM config, re-enables the
                                // button, hides progress and shows the failure tip.
                                try {
                                    val romConfig = activity.viewModel.selectedRom!!.romConfig!!
                                    val resConfig = activity.viewModel.selectedResolution!!
                                    activity.nextButton.isEnabled = false
                                    activity.showProgress()
                                    VMManager.getInstance().createVM(romConfig, resConfig, name)
                                    activity.nextButton.postDelayed(DelayedTask(22, activity), 500L)
                                } catch (e: Exception) {
                                    activity.nextButton.isEnabled = true
                                    activity.hideProgress()
                                    val anchor = activity.nextButton
                                    val snackbar = Snackbar.make(
                                        anchor,
                                        anchor.resources.getText(R.string.create_vm_failed_tips),
                                        -1
                                    )
                                    snackbar.setAnchorView(activity.nextButton)
                                    snackbar.show()
                                }
                            }
                        }
                    } else if (activity.viewModel.selectedResolution == null) {
                        val anchor = activity.nextButton
                        val snackbar = Snackbar.make(
                            anchor,
                            anchor.resources.getText(R.string.resolution_selection_none_tips),
                            -1
                        )
                        snackbar.setAnchorView(activity.nextButton)
                        snackbar.show()
                    } else {
                        // The default name is the ROM name, an underscore and the VM count plus
                        // one. For example, ROM "Pixel" with 2 existing VMs gives "Pixel_3". With
                        // no ROM, the bundle stays empty.
                        val bundle = Bundle()
                        val rom = activity.viewModel.selectedRom
                        if (rom != null) {
                            VMManager.getInstance()
                            val index = VMManager.vmCount + 1
                            val defaultName = rom.name + "_" + index
                            bundle.putString(StringCipher.decode(byteArrayOf(), byteArrayOf()), defaultName)
                        }
                        activity.navController.navigate(R.id.action_naming, bundle, null)
                    }
                } else if (activity.viewModel.selectedRom == null) {
                    val anchor = activity.nextButton
                    val snackbar = Snackbar.make(
                        anchor,
                        anchor.resources.getText(R.string.rom_selection_none_tips),
                        -1
                    )
                    snackbar.setAnchorView(activity.nextButton)
                    snackbar.show()
                } else {
                    val rom = activity.viewModel.selectedRom!!
                    // A ROM that is selected but not in RomState.READY cannot move on. Its own
                    // unready tip is shown instead of navigating.
                    if (rom.state != RomState.READY) {
                        val anchor = activity.nextButton
                        val snackbar = Snackbar.make(
                            anchor,
                            anchor.resources.getText(R.string.rom_selection_unready_tips),
                            -1
                        )
                        snackbar.setAnchorView(activity.nextButton)
                        snackbar.show()
                    } else {
                        val bundle = Bundle()
                        val key = StringCipher.decode(byteArrayOf(), byteArrayOf())
                        val resConfig = activity.viewModel.selectedResolution
                        // The current resolution id is passed to the resolution screen under the
                        // decoded key. When no resolution has been chosen yet, the other decoded
                        // string is stored instead.
                        val resolutionId = resConfig?.id ?: StringCipher.decode(byteArrayOf(), byteArrayOf())
                        bundle.putString(key, resolutionId)
                        activity.navController.navigate(R.id.action_resolution_selection, bundle, null)
                    }
                }
            }
            // Removes the extra view from the target group. It is a no-op if the view is not a
            // child of that group.
            KIND_REMOVE_VIEW -> {
                (target as ViewGroup).removeView(extra as View)
            }
            // The FragmentActivity in extra serves only as the intent's context. The launch itself
            // goes through the VMFragment.
            KIND_START_BILLING -> {
                val intent = Intent(extra as FragmentActivity, BillingActivity::class.java)
                (target as VMFragment).startActivity(intent)
            }
            // The action runs before the dialog is dismissed. If invoke() throws, dismiss() is
            // never reached and the dialog stays open.
            KIND_INVOKE_AND_DISMISS -> {
                (target as DialogAction).invoke()
                (extra as AlertDialog).dismiss()
            }
            // Deletes a saved resolution. It loads a JSON array from an app file, removes the
            // first entry whose id field equals the item's config id, passes the array's text back
            // with the same file, and then drops the item from the adapter.
            KIND_DELETE_RESOLUTION -> {
                val adapter = target as ResolutionAdapter
                val item = extra as ResolutionFragment.ResolutionItem
                val config = item.config
                val indexFile = FileUtilsBridge.`WWWoԻWWWoͷԻ`()
                    .getFileStreamPath(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                val savedJson = FileUtilsBridge.`WWWWWກWWWWWȝກ`(indexFile)
                var jsonArray: JSONArray
                try {
                    // A blank or unparseable file yields an empty array. In that case the text
                    // passed back below is "[]".
                    jsonArray = if (TextUtils.isEmpty(savedJson)) JSONArray() else JSONArray(savedJson)
                } catch (e: JSONException) {
                    jsonArray = JSONArray()
                }
                try {
                    for (i in 0 until jsonArray.length()) {
                        val entry = jsonArray.getJSONObject(i)
                        // JSONObject.get throws JSONException when an entry lacks the key. That
                        // ends the search early through the catch below, and nothing is removed.
                        if (entry.get(StringCipher.decode(byteArrayOf(), byteArrayOf())) == config?.id) {
                            // The loop breaks right after remove(i), so the index shift from
                            // removal never matters and at most one entry is deleted.
                            jsonArray.remove(i)
                            break
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                FileUtilsBridge.`WWWoၙWWWo੮ၙ`(indexFile, jsonArray.toString(), false)
                // The row leaves the adapter whether or not a JSON entry matched.
                // notifyDataSetChanged then redraws the whole list.
                adapter.items.remove(item)
                adapter.notifyDataSetChanged()
            }
            // ROM option menu, available only to VIP users. Others get the VIP prompt and the menu
            // never opens. If the adapter has no fragment, the click is ignored.
            KIND_ROM_OPTIONS -> {
                val fragment: RomFragment? = (target as RomAdapter).fragment
                if (fragment != null) {
                    StringCipher.decode(byteArrayOf(), byteArrayOf())
                    val anchor = extra as View
                    if (!BillingManager.instance.isVip()) {
                        val fragmentActivity = fragment.activity
                        StringCipher.decode(byteArrayOf(), byteArrayOf())
                        VipPrompt.show(fragmentActivity, false)
                        return
                    }
                    fragment.showRomOptions(anchor, null)
                }
            }
            // Confirms a test address typed into the dialog. It normalises the text, rejects
            // anything java.net.URL cannot parse, sends the address with the current VM's config
            // on the IO dispatcher, and then closes the dialog.
            KIND_TEST_ADDRESS_CONFIRM -> {
                val fragment = extra as VMSettingsFragment
                val dialog: AppCompatDialog = target as AlertDialog
                val layoutView: View? = dialog.findViewById(R.id.test_addr_layout)
                val layout = layoutView!! as TextInputLayout
                val inputView: View? = dialog.findViewById(R.id.test_addr_input)
                val input = inputView!! as AppCompatEditText
                val text: CharSequence? = input.text
                val address: String = if (text != null && text.length != 0) {
                    if (!AddressChecks.looksLikeHost(input.text!!) && !AddressChecks.looksLikeIp(input.text!!)) {
                        input.text.toString()
                    } else {
                        StringCipher.decode(byteArrayOf(), byteArrayOf()) + input.text
                    }
                } else {
                    StringCipher.decode(byteArrayOf(), byteArrayOf())
                }
                rp1.`WWWWຍWWWWોຍ`(StringKeys.instance, byteArrayOf(), byteArrayOf(), address)
                try {
                    // The URL object is built only to check syntax. A MalformedURLException shows
                    // the hint on the input layout and returns, leaving the dialog open for
                    // another try.
                    URL(address)
                } catch (e: MalformedURLException) {
                    layout.error = fragment.getString(R.string.correct_test_addr_hint)
                    return
                }
                // romId and index must be present. If currentInstance() or its config is null, the
                // !! throws before anything is launched and the dialog is not dismissed.
                val romId = fragment.currentInstance()?.config?.romId!!
                val index: Int = fragment.currentInstance()?.config?.index!!
                val vmName = fragment.currentInstance()?.config?.name
                val vmLabel = fragment.currentInstance()?.config?.label
                // The send runs on Dispatchers.IO inside the fragment's lifecycle scope. It is
                // cancelled if the fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.sendTestAddress(romId, index, vmName, vmLabel, address)
                }
                dialog.dismiss()
            }
            // The VM settings switch is forwarded only for VIP users, together with its checked
            // state at click time. Non-VIP users see the VIP prompt instead.
            KIND_VIP_SWITCH -> {
                val vip = BillingManager.instance.isVip()
                val fragment = target as VMSettingsFragment
                if (!vip) {
                    val fragmentActivity = fragment.activity
                    StringCipher.decode(byteArrayOf(), byteArrayOf())
                    VipPrompt.show(fragmentActivity, false)
                    return
                }
                val preferenceEx = extra as SwitchPreferenceCompatEx
                fragment.onSwitchClicked(preferenceEx, preferenceEx.isChecked)
            }
            // Same forwarding as the VM settings switch but with no VIP check. The checked state
            // is read before the fragment is called.
            KIND_SWITCH_TOGGLE -> {
                val preferenceEx = extra as SwitchPreferenceCompatEx
                val checked = preferenceEx.isChecked
                (target as AppSettingsFragment).onSwitchClicked(preferenceEx, checked)
            }
            KIND_NAVIGATE_UP -> {
                // Navigate up: pop the back stack, or relaunch the task for a deep link;
                // when neither applies, the configuration's fallback listener runs.
                val navController = target as NavController
                // With more than one destination, the current one is popped inclusively. With
                // exactly one, the code tries to rebuild the task from the activity's deep link or
                // from the parent graphs. Any path that does not return ends in the
                // configuration's fallback below.
                val configuration = extra as AppBarConfiguration
                val impl = navController.impl
                impl.currentDestination()
                if (navController.destinationCount() != 1) {
                    if (!impl.backQueue.isEmpty()) {
                        val current = impl.currentDestination()!!
                        // Both the pop and the change dispatch must succeed to stop here.
                        // Otherwise, or with an empty back queue, control falls through to the
                        // fallback.
                        if (impl.popBackStackInternal(current.impl.`WWWW̏WWWWβ̏`, true, false) &&
                            impl.dispatchOnDestinationChanged()
                        ) {
                            return
                        }
                    }
                } else {
                    val parentActivity: Activity? = navController.activity
                    val extras: Bundle? = parentActivity?.intent?.extras
                    // These keys are the Navigation library's own intent extras. Their presence
                    // means the activity was opened from a deep link.
                    if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") != null) {
                        if (navController.deepLinkHandled) {
                            val deepLinkIntent = parentActivity!!.intent
                            val deepLinkExtras = deepLinkIntent.extras!!
                            val deepLinkIds = deepLinkExtras
                                .getIntArray("android-support-nav:controller:deepLinkIds")!!
                                .toMutableList()
                            val argsList = deepLinkExtras
                                .getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                            // At least two ids are needed, so that one id is left to rebuild after
                            // the leaf is removed. When the leaf is a graph, its start destination
                            // is compared instead.
                            if (deepLinkIds.size >= 2) {
                                var leafId = deepLinkIds.removeLast()
                                argsList?.removeLast()
                                val leaf = NavControllerImpl.findDestination(leafId, impl.graph(), null, false)
                                if (leaf is NavGraph) {
                                    leafId = AppUtils.findStartDestination(leaf).impl.`WWWW̏WWWWβ̏`
                                }
                                val current = impl.currentDestination()
                                // The stack is rebuilt only when the user is on the deep link's
                                // leaf. The original intent and its extras are carried into the
                                // new task.
                                if (current != null && leafId == current.impl.`WWWW̏WWWWβ̏`) {
                                    val builder = DeepLinkBuilder(navController)
                                    val newDeepLinkExtras = bundleOf()
                                    newDeepLinkExtras.putParcelable(
                                        "android-support-nav:controller:deepLinkIntent",
                                        deepLinkIntent
                                    )
                                    val originalExtras =
                                        deepLinkExtras.getBundle("android-support-nav:controller:deepLinkExtras")
                                    if (originalExtras != null) {
                                        newDeepLinkExtras.putAll(originalExtras)
                                    }
                                    (builder.intent as Intent)
                                        .putExtra("android-support-nav:controller:deepLinkExtras", newDeepLinkExtras)
                                    // Each remaining id is paired with the argument bundle at the
                                    // same index, if there is one. Destinations are checked
                                    // against the graph after each addition.
                                    deepLinkIds.forEachIndexed { index, destId ->
                                        val arguments = if (argsList != null) argsList[index] else null
                                        (builder.destinations as ArrayList<PendingDestination>)
                                            .add(PendingDestination(destId, arguments))
                                        if ((builder.graph as NavGraph?) != null) {
                                            builder.verifyAllDestinations()
                                        }
                                    }
                                    // The rebuilt stack is started and this activity is finished,
                                    // which leaves the new stack in its place.
                                    builder.createTaskStackBuilder().startActivities()
                                    parentActivity.finish()
                                    return
                                }
                            }
                        }
                    } else {
                        val current = impl.currentDestination()!!
                        var destId = current.impl.`WWWW̏WWWWβ̏`
                        var parent: NavGraph? = current.parent
                        // Walks up from the current destination to the first parent graph whose
                        // start destination is not the child just left. For example, current C is
                        // the start of graph G, and G is not the start of R. Then C matches G,
                        // destId becomes G, and R is the first mismatch, so R becomes the target.
                        while (parent != null) {
                            val startId = parent.graphImpl.startDestinationId
                            val parentImpl = parent.impl
                            if (startId != destId) {
                                val deepLinkExtras = bundleOf()
                                // Only an intent with data gets a deep-link match. Its matched
                                // arguments, plus the matched destination's defaults, go into the
                                // extras for the new task.
                                if (parentActivity != null && parentActivity.intent != null &&
                                    parentActivity.intent.data != null
                                ) {
                                    val deepLinkIntent = parentActivity.intent
                                    deepLinkExtras.putParcelable(
                                        "android-support-nav:controller:deepLinkIntent",
                                        deepLinkIntent
                                    )
                                    val topGraph = impl.topGraph()
                                    val request = parentActivity.intent
                                    val match = topGraph.matchDeepLink(
                                        DeepLinkRequest(request.data, request.action, request.type, 29, false),
                                        topGraph
                                    )
                                    if (match?.matchingArgs != null) {
                                        val matchingArgs = match.destination.addInDefaultArgs(match.matchingArgs)
                                        if (matchingArgs != null) {
                                            deepLinkExtras.putAll(matchingArgs)
                                        }
                                    }
                                }
                                val builder = DeepLinkBuilder(navController)
                                val parentId = parentImpl.`WWWW̏WWWWβ̏`
                                val destinations = builder.destinations as ArrayList<PendingDestination>
                                // The list is cleared so the new task targets only the parent
                                // graph found.
                                destinations.clear()
                                destinations.add(PendingDestination(parentId, null))
                                if ((builder.graph as NavGraph?) != null) {
                                    builder.verifyAllDestinations()
                                }
                                (builder.intent as Intent)
                                    .putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras)
                                builder.createTaskStackBuilder().startActivities()
                                parentActivity?.finish()
                                return
                            }
                            destId = parentImpl.`WWWW̏WWWWβ̏`
                            parent = parent.parent
                        }
                    }
                }
                // Reached when neither the pop nor a task rebuild returned early. The
                // configuration's fallback listener action runs.
                val fallback = configuration.fallbackOnNavigateUpListener as NavigateUpCallback
                when (fallback.kind) {
                    0 -> (fallback.action as Action).invoke()
                    else -> (fallback.action as Action).invoke()
                }
            }
            // Tries these cases in order. A foreground VM is opened. If none are running, an empty
            // hint is shown. A single running VM gets FloatWindowTask mode 1. With several, the
            // shared flag is set, the panel is hidden and the picker task is posted.
            KIND_FLOAT_WINDOW -> {
                rp1.logAnalyticsEvent(Firebase.analytics, StringCipher.decode(byteArrayOf(), byteArrayOf()))
                val instances = FloatWindowManager.runningInstances()
                val foreground: VMInstance? = FloatWindowManager.foregroundInstance()
                val mainHandler = FloatWindowManager.handler
                if (foreground != null) {
                    mainHandler.post(VMOpenTask(foreground, 5))
                    return
                }
                if (instances.isEmpty()) {
                    FloatWindowManager.showEmptyHint()
                    return
                }
                // With exactly one instance no picker is needed. The list itself is handed to the
                // task.
                if (instances.size == 1) {
                    mainHandler.post(FloatWindowTask(1, instances))
                    return
                }
                (target as Ref.BooleanRef).element = true
                // The BooleanRef in target was set to true just before. Any code holding the same
                // Ref sees the flag before the panel hides and the picker task runs.
                FloatWindowManager.setPanelVisible(false)
                mainHandler.post(FloatWindowTask(2, extra as VmPicker))
            }
            // The mute state is toggled through the audio service when one exists. The title bar
            // icon is then set from isMuted(), so with no service it simply shows the unchanged
            // state.
            KIND_MUTE_TOGGLE -> {
                rp1.logAnalyticsEvent(Firebase.analytics, StringCipher.decode(byteArrayOf(), byteArrayOf()))
                val vmInstance = target as VMInstance
                val audioService = vmInstance.audioService
                audioService?.toggleMute()
                (extra as VMMiniView).titleBarView.setVolumeMute(vmInstance.isMuted())
            }
            // Wraps another ClickHandler as a snackbar action. The wrapped action runs with the
            // same view before the bar is dismissed with code 1.
            KIND_SNACKBAR_ACTION -> {
                val snackbar: BaseTransientBar = target as Snackbar
                (extra as ClickHandler).onClick(view)
                snackbar.dispatchDismiss(1)
            }
            // Forwards the click to the binding's listener with the EditText. Selecting all text
            // happens afterwards, and only when the binding asks for it.
            KIND_TEXT_FIELD_CLICK -> {
                val binding = target as EditTextClickBinding
                val listener = binding.clickListener
                val editText = extra as EditText
                listener.onClick(editText)
                if (binding.selectAllOnClick) {
                    editText.selectAll()
                }
            }
            // Replaces the email screen's content with a prompt fragment. The email string from
            // extra is stored as its argument under the decoded key.
            KIND_EMAIL_PROMPT -> {
                val host: AppCompatBase = (target as EmailLinkHandler).host as EmailActivity
                val fragment = EmailPromptFragment()
                val bundle = Bundle()
                bundle.putString(StringCipher.decode(byteArrayOf(), byteArrayOf()), extra as String)
                fragment.arguments = bundle
                host.switchFragment(
                    fragment,
                    StringCipher.decode(byteArrayOf(), byteArrayOf()),
                    true,
                    true
                )
            }
            else -> {
                // Every kind without its own branch lands here. It starts sign-in for the prompt
                // with the AuthUI auth instance and the string passed as extra.
                val prompt = target as WelcomeBackIdpPrompt
                prompt.handler.startSignIn(AuthUI.getInstance().auth, prompt, extra as String)
            }
        }
    }
}
