package app.settings

import android.content.DialogInterface
import androidx.preference.SwitchPreferenceCompat

/** On closing the proxy dialog, the switch shows [newValue] only if a proxy is now saved for the VM. */
class PreferenceListener(
    private val fragment: ProxySettingsFragment,
    private val preference: SwitchPreferenceCompat,
    private val newValue: Boolean,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        preference.isChecked = newValue && !fragment.getVmInstance()?.config?.proxyHost.isNullOrEmpty()
    }
}
