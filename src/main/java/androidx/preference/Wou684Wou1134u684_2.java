// Preference.OnPreferenceChangeListener under its relocated name and member name.
package androidx.preference;

import java.io.Serializable;

public interface Wou684Wou1134u684_2 extends Preference.OnPreferenceChangeListener {
    boolean WWWWӈWWWWीӈ(Preference preference, Serializable newValue);

    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        // The new value is cast to Serializable, so a non-null value that isn't Serializable
        // throws ClassCastException before the listener runs.
        return WWWWӈWWWWीӈ(preference, (Serializable) newValue);
    }
}
