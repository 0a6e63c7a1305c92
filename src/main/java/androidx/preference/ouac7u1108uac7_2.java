// PreferenceFragmentCompat under its relocated name, with the member names its subclasses use.
package androidx.preference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public abstract class ouac7u1108uac7_2 extends PreferenceFragmentCompat {
    /** onCreatePreferences without the saved state. */
    public abstract void WWWoễWWWoಇễ(String rootKey);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The saved state is dropped here, so subclasses get only the root key.
        WWWoễWWWoಇễ(rootKey);
    }

    /** onViewCreated with its arguments in the order the subclasses pass them. */
    public void WWWWᣉWWWWঘᣉ(Bundle savedInstanceState, View view) {
        // The super call is required because onViewCreated in this class calls back into this
        // method, so calling it without super would recurse without end.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        WWWWᣉWWWWঘᣉ(savedInstanceState, view);
    }

    public void WWWWᏊWWWWటᏊ(int requestCode, int resultCode, Intent data) {
        // Subclasses that override this method should call super so the library still gets the
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        WWWWᏊWWWWటᏊ(requestCode, resultCode, data);
    }

    /**
     * Returns null when no preference has that key.
     */
    public final <T extends Preference> T WWWếWWW෨ế(CharSequence key) {
        return findPreference(key);
    }

    public final void WWWWệWWWW֙ệ(int preferencesResId, String key) {
        setPreferencesFromResource(preferencesResId, key);
    }

    /**
     * requireActivity throws IllegalStateException when the fragment isn't attached, while the
     * getActivity version below returns null instead.
     */
    public final FragmentActivity Wo᪅Woै᪅() {
        return requireActivity();
    }

    public final FragmentActivity WWີWWഫີ() {
        return getActivity();
    }

    public final Context WWWWᬭWWWWɿᬭ() {
        return requireContext();
    }
}
