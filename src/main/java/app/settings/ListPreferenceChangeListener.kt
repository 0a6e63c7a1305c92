package app.settings

import androidx.preference.ListPreference
import androidx.preference.Preference

/**
 * A VM settings list ([kind] 0 data, 1 config): while the VM runs (status 4 or more) a new value is set only
 * once the restart it needs is confirmed; otherwise it is taken at once.
 */
class ListPreferenceChangeListener(
    @JvmField val fragment: SettingsFragment,
    @JvmField val preference: ListPreference,
    @JvmField val kind: Int,
) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        if (fragment.vmInstance.status < 4) return true
        fragment.showRestartDialog { this.preference.value = newValue as String? }
        return false
    }
}
