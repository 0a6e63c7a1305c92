package settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.preference.Preference
import app.settings.ActionClickListener
import app.settings.SmsSendListener
import app.settings.VmSettingsHost
import app.settings.trackChanges
import com.android.vmapp.ui.base.BaseActivity
import com.clone.android.dual.space.R
import com.google.android.material.textfield.TextInputLayout
import dialog.AlertDialogBuilder

/** The VM's phone and SIM (VMPhoneActivity); a change sets [bridgepending] so that leaving asks to restart the VM. */
class PhoneSettingsFragment : VmSettingsHost(), SettingsChangeTracker {
    @JvmField var bridgepending = false

    override var changed: Boolean
        get() = bridgepending
        set(value) { bridgepending = value }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        trackChanges(this, (activity as? BaseActivity)?.vmInstance, R.xml.vm_phone_preferences, rootKey)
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

    /** Asks for a number; Call hands a valid one to the VM's modem as an incoming call (ActionClickListener kind 0), which closes the dialog. */
    fun showDialDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_vm_phone_dial, null)
        val phoneLayout: TextInputLayout = view.findViewById(R.id.phone_layout)
        val phoneInput: AppCompatEditText = view.findViewById(R.id.phone_input)
        val dialog = AlertDialogBuilder(requireContext())
            .setTitle(R.string.vm_pref_title_phone_sim_dial)
            .setView(view)
            .setNegativeButton(R.string.dialog_button_cancel, null)
            .setPositiveButton(R.string.dialog_button_confirm, null)
            .create()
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
        val dialog = AlertDialogBuilder(requireContext())
            .setTitle(R.string.vm_pref_title_phone_sim_sms)
            .setView(view)
            .setNegativeButton(R.string.dialog_button_cancel, null)
            .setPositiveButton(R.string.dialog_button_confirm, null)
            .create()
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener(
            SmsSendListener(phoneInput, contentInput, this, dialog, phoneLayout, contentLayout)
        )
    }
}
