package prefs;

import androidx.preference.TwoStatePreference;

/** Holds the two-state preference a checked change applies to (null until bound). */
public class PreferenceHolder {
    public TwoStatePreference preference;
}
