package app.settings

import androidx.preference.Preference
import androidx.preference.TwoStatePreference

// Preference members under the names SwitchPreferenceTask uses: the change listener and setChecked.
internal var Preference.`WWWWཀྵWWWWࠤཀྵ`: Preference.OnPreferenceChangeListener?
    get() = onPreferenceChangeListener
    set(value) { onPreferenceChangeListener = value }

internal fun TwoStatePreference.`WWWWၗWWWW३ၗ`(checked: Boolean) {
    isChecked = checked
}
