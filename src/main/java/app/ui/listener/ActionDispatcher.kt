package app.ui.listener

import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.settings.ProxySettingsFragment
import app.settings.SettingsFragment
import com.blankj.utilcode.util.PermissionUtils

/** Preference actions shared by the settings screens; [kind] selects the action, [target] and [extra] its objects. */
class ActionDispatcher(val kind: Int, val target: Any?, val extra: Any?) :
    Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener, PermissionUtils.SimpleCallback {
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (kind) {
            // A network switch changed: the VM needs a restart to apply it (asked on leaving the screen).
            18 -> (extra as ProxySettingsFragment).dirty = true
        }
        return false
    }

    /** 23: a VM setting typed in while the VM runs is applied only after the restart is confirmed. */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val fragment = target as SettingsFragment
        if (fragment.vmInstance.status < 4) return true
        fragment.showRestartDialog { (extra as EditTextPreference).text = newValue as String? }
        return false
    }

    /** 24: the permission the switch needs was granted, so its change ([extra]) is applied. */
    override fun onGranted() {
        (extra as Runnable).run()
    }

    override fun onDenied() {
    }
}
