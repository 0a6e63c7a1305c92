package app.settings

import androidx.preference.Preference

/**
 * Row clicks on the network settings screen: [kind] 0 (ADB switch) shows the ADB address, 6 (proxy switch) tests the
 * proxy; the other kinds (edit-text rows and the rest) keep the default handling.
 */
class PreferenceValidator(private val fragment: ProxySettingsFragment, private val kind: Int) :
    Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (kind) {
            0 -> ProxyButtonClickListener(fragment, 1).onClick(fragment.view)
            6 -> ProxyButtonClickListener(fragment, 0).onClick(fragment.view)
            else -> return false
        }
        return true
    }
}
