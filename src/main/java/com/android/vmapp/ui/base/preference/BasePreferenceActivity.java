/*
 * Base for settings screens that host a PreferenceFragmentCompat. onCreate either reuses the
 * fragment that the fragment manager restored, found by the id saved in onSaveInstanceState, or
 * asks the subclass for a new one; either way the result is kept in prefFragment. A preference
 * that names a fragment replaces the calling fragment in its container and adds the change to the
 * back stack. showPreferenceDialog opens the matching dialog fragment for edit-text, list and
 * multi-select preferences, targets it at prefFragment and shows it under FRAGMENT_TAG.
 */
package com.android.vmapp.ui.base.preference;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.DialogPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.PreferenceFragmentCompat.OnPreferenceStartFragmentCallback;
import androidx.preference.PreferenceFragmentCompat;

import com.android.vmapp.ui.base.BaseActivity;

import androidx.preference.EditTextPreferenceDialogFragmentCompat;
import androidx.preference.ListPreferenceDialogFragmentCompat;
import androidx.preference.MultiSelectListPreferenceDialogFragmentCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragmentCompat;

import strings.StringDecoder;

public abstract class BasePreferenceActivity extends BaseActivity implements OnPreferenceStartFragmentCallback {
    /**
     * Tag for the open preference dialog; showPreferenceDialog also checks it to tell whether a
     * dialog is already showing.
     */
    public static final String FRAGMENT_TAG = StringDecoder.dc(new byte[]{}, new byte[]{});

    /**
     * Called from onCreate only when no restored preference fragment is found; this class just
     * stores the result and does not add it to any container.
     */
    public abstract PreferenceFragmentCompat createPreferenceFragment();

    /**
     * Target of every dialog opened by showPreferenceDialog, so it must be set (by onCreate)
     * before that method runs.
     */
    public PreferenceFragmentCompat prefFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays -1 when there is no saved state, so the lookup below uses -1 as its id.
        int position = -1;
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(StringDecoder.dc(new byte[]{}, new byte[]{}), -1);
        }
        final Fragment fragment = getSupportFragmentManager().findFragmentById(position);
        // instanceof is false for null, so a missing fragment, or one of another type, falls
        // through to creating a new fragment.
        if (fragment instanceof PreferenceFragmentCompat) {
            prefFragment = (PreferenceFragmentCompat) fragment;
        } else {
            prefFragment = createPreferenceFragment();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (prefFragment != null) {
            // Saves the fragment's id under the same decoded key that onCreate reads; if the keys
            // differed, every restore would create a new fragment.
            outState.putInt(StringDecoder.dc(new byte[]{}, new byte[]{}), prefFragment.getId());
        }
    }

    /** A preference that names a fragment (android:fragment) opens it in place of the current screen. */
    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        // Builds the fragment from the class name in the preference's fragment attribute, through
        // the manager's factory so that a custom FragmentFactory is honoured.
        final Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), pref.getFragment());
        fragment.setArguments(pref.getExtras());
        // Puts the new fragment in the caller's container and records the change on the back
        // stack, so Back returns to the caller's screen; returning true marks the event as
        // handled.
        getSupportFragmentManager().beginTransaction().replace(caller.getId(), fragment).addToBackStack(null).commit();
        return true;
    }

    public final void showPreferenceDialog(DialogPreference pref) {
        // Returns early when a dialog with this tag already exists, so a quick second tap cannot
        // stack two dialogs.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) != null) {
            return;
        }

        final String key = pref.getKey();
        final PreferenceDialogFragmentCompat dialogFragment;
        if (pref instanceof EditTextPreference) {
            dialogFragment = new EditTextPreferenceDialogFragmentCompat();
            // The dialog fragment reads the preference key from its arguments and uses it to look
            // up the preference in its target fragment.
            final Bundle args = new Bundle(1);
            args.putString(StringDecoder.dc(new byte[]{}, new byte[]{}), key);
            dialogFragment.setArguments(args);
        } else if (pref instanceof ListPreference) {
            dialogFragment = new ListPreferenceDialogFragmentCompat();
            final Bundle args = new Bundle(1);
            args.putString(StringDecoder.dc(new byte[]{}, new byte[]{}), key);
            dialogFragment.setArguments(args);
        } else if (pref instanceof MultiSelectListPreference) {
            dialogFragment = new MultiSelectListPreferenceDialogFragmentCompat();
            final Bundle args = new Bundle(1);
            args.putString(StringDecoder.dc(new byte[]{}, new byte[]{}), key);
            dialogFragment.setArguments(args);
        } else {
            // No other DialogPreference subtype has a dialog here, so it fails at once, with the
            // class's simple name in the message.
            throw new IllegalArgumentException(StringDecoder.dc(new byte[]{}, new byte[]{}) + pref.getClass().getSimpleName() + StringDecoder.dc(new byte[]{}, new byte[]{}));
        }

        // Links the dialog to prefFragment with request code 0; it finds the preference and writes
        // back its value through this target.
        dialogFragment.setTargetFragment(prefFragment, 0);
        dialogFragment.show(getSupportFragmentManager(), FRAGMENT_TAG);
    }
}
