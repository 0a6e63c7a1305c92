package app.ui.listener

import androidx.preference.Preference
import app.settings.ProxySettingsFragment

/** Preference actions shared by the settings screens; [kind] selects the action, [target] and [extra] its objects. */
class ActionDispatcher(val kind: Int, val target: Any?, val extra: Any?) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (kind) {
            // A network switch changed: the VM needs a restart to apply it (asked on leaving the screen).
            18 -> (extra as ProxySettingsFragment).dirty = true
        }
        return false
    }
}
