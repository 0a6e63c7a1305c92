// Preference.OnPreferenceClickListener under its relocated name and member name.
package androidx.preference;

public interface WWou6a2WWou89eu6a2_2 extends Preference.OnPreferenceClickListener {
    boolean WWWWҍWWWWּҍ(Preference preference);

    @Override
    default boolean onPreferenceClick(Preference preference) {
        return WWWWҍWWWWּҍ(preference);
    }
}
