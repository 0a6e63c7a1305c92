package settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import app.db.insert.TaskDispatcher
import app.settings.ActionClickListener
import app.settings.CredentialFiller
import app.settings.ProxyConfirmListener
import app.settings.SmsSendListener
import app.settings.VmSettingsHost
import app.settings.trackChanges
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.vm.carrier.CarrierListActivity
import com.clone.android.dual.space.R
import com.google.android.material.textfield.TextInputLayout
import dialog.AlertDialogBuilder
import kotlin.jvm.internal.Ref

/** The VM's phone and SIM (VMPhoneActivity); a change sets [bridgepending] so that leaving asks to restart the VM. */
class PhoneSettingsFragment : VmSettingsHost(), SettingsChangeTracker {
    @JvmField var bridgepending = false

    override var changed: Boolean
        get() = bridgepending
        set(value) { bridgepending = value }

    /** The open carrier dialog's fields, which the carrier picked in CarrierListActivity fills (TaskDispatcher kind 14). */
    private var carrierFiller: CredentialFiller? = null
    private val carrierPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        carrierFiller?.let { TaskDispatcher(14, it).invoke(result) }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        trackChanges(this, (activity as? BaseActivity)?.vmInstance, R.xml.vm_phone_preferences, rootKey)
        // The SIM's carrier row: shows the VM's SPN; a click opens the carrier dialog (its key is hidden, so it is added here).
        preferenceScreen.addPreference(Preference(requireContext()).apply {
            setTitle(R.string.vm_pref_title_phone_sim_carrier)
            setViewId(R.string.vm_pref_title_phone_sim_carrier)
            isPersistent = false
            summaryProvider = Preference.SummaryProvider<Preference> { vmInstance?.config?.spn }
            setOnPreferenceClickListener { showCarrierDialog(it); true }
        })
        // The SIM's "make a call" row; its view id is its title, the anchor of the call message bar (ActionClickListener kind 0).
        preferenceScreen.addPreference(Preference(requireContext()).apply {
            setTitle(R.string.vm_pref_title_phone_sim_dial)
            setViewId(R.string.vm_pref_title_phone_sim_dial)
            isPersistent = false
            setOnPreferenceClickListener { showDialDialog(); true }
        })
        // The SIM's "send a text" row; its view id is its title, the anchor of the sent message bar (SmsSendListener).
        preferenceScreen.addPreference(Preference(requireContext()).apply {
            setTitle(R.string.vm_pref_title_phone_sim_sms)
            setViewId(R.string.vm_pref_title_phone_sim_sms)
            isPersistent = false
            setOnPreferenceClickListener { showSmsDialog(); true }
        })
    }

    /**
     * The SIM's carrier: its field opens the carrier list, whose pick fills the dialog (CredentialFiller); OK saves a
     * carrier with its SPN (ProxyConfirmListener), which asks to restart the VM on leaving.
     */
    fun showCarrierDialog(preference: Preference) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_vm_phone_carrier, null)
        val carrierLayout: TextInputLayout = view.findViewById(R.id.carrier_layout)
        val carrierInput: AppCompatEditText = view.findViewById(R.id.carrier_input)
        val spnLayout: TextInputLayout = view.findViewById(R.id.spn_layout)
        val spnInput: AppCompatEditText = view.findViewById(R.id.spn_input)
        val config = vmInstance?.config
        val name = Ref.ObjectRef<String>().apply { element = config?.carrierName }
        val mccMnc = Ref.ObjectRef<String>().apply { element = config?.mccMnc }
        if (config?.carrierName != null) carrierInput.setText("${config.mccMnc} ${config.carrierName}")
        spnInput.setText(config?.spn)
        carrierFiller = CredentialFiller(name, mccMnc, carrierInput, spnInput, view.findViewById(R.id.key_input), view.findViewById(R.id.code_input))
        carrierInput.setOnClickListener { carrierPicker.launch(Intent(requireContext(), CarrierListActivity::class.java)) }
        val dialog = confirmDialog(R.string.vm_pref_title_phone_sim_carrier, view)
        dialog.setOnDismissListener { carrierFiller = null }
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener(
            ProxyConfirmListener(name, mccMnc, carrierLayout, this, spnInput, preference, dialog, spnLayout)
        )
    }

    /** The SIM switch keyed [key] shows [checked] (the SIM rows' keys are hidden: no row here has it). */
    fun updateSimState(key: String, checked: Boolean) {
        findPreference<TwoStatePreference>(key)?.isChecked = checked
    }

    /** Redraws the summary of the row keyed [key] (hidden, as above). */
    fun updatePreferenceSummaries(key: String) {
        findPreference<Preference>(key)?.let { it.summaryProvider = it.summaryProvider }
    }

    /** A dialog with [title] showing [view], Cancel and a confirm button whose listener the caller sets once it shows. */
    private fun confirmDialog(title: Int, view: View): AlertDialog = AlertDialogBuilder(requireContext())
        .setTitle(title)
        .setView(view)
        .setNegativeButton(R.string.dialog_button_cancel, null)
        .setPositiveButton(R.string.dialog_button_confirm, null)
        .create()

    /** Asks for a number; Call hands a valid one to the VM's modem as an incoming call (ActionClickListener kind 0), which closes the dialog. */
    fun showDialDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_vm_phone_dial, null)
        val phoneLayout: TextInputLayout = view.findViewById(R.id.phone_layout)
        val phoneInput: AppCompatEditText = view.findViewById(R.id.phone_input)
        val dialog = confirmDialog(R.string.vm_pref_title_phone_sim_dial, view)
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener(
            ActionClickListener(0, phoneInput, this, dialog, phoneLayout)
        )
    }

    /** Asks for a number and a text; Send hands a valid pair to the VM (SmsSendListener), which closes the dialog. */
    fun showSmsDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_vm_phone_sms, null)
        val phoneLayout: TextInputLayout = view.findViewById(R.id.phone_layout)
        val phoneInput: AppCompatEditText = view.findViewById(R.id.phone_input)
        val contentLayout: TextInputLayout = view.findViewById(R.id.content_layout)
        val contentInput: AppCompatEditText = view.findViewById(R.id.content_input)
        val dialog = confirmDialog(R.string.vm_pref_title_phone_sim_sms, view)
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener(
            SmsSendListener(phoneInput, contentInput, this, dialog, phoneLayout, contentLayout)
        )
    }
}
