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

import prefdialogs.ClearStateRunnable;
import prefdialogs.EditTextPreferenceDialog;
import prefdialogs.ListPreferenceDialog;
import prefdialogs.MultiSelectListPreferenceDialog;

import strings.StringDecoder;

public abstract class BasePreferenceActivity extends BaseActivity implements OnPreferenceStartFragmentCallback {
    public static final String FRAGMENT_TAG = StringDecoder.dc(new byte[]{}, new byte[]{});

    public abstract PreferenceFragmentCompat createFragment();

    public PreferenceFragmentCompat prefFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = -1;
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(StringDecoder.dc(new byte[]{}, new byte[]{}), -1);
        }
        final Fragment fragment = getSupportFragmentManager().findFragmentById(position);
        if (fragment instanceof PreferenceFragmentCompat) {
            prefFragment = (PreferenceFragmentCompat) fragment;
        } else {
            prefFragment = createFragment();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (prefFragment != null) {
            outState.putInt(StringDecoder.dc(new byte[]{}, new byte[]{}), prefFragment.getId());
        }
    }

    public final void showPreferenceDialog(DialogPreference pref) {
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) != null) {
            return;
        }

        final String key = pref.getKey();
        final ClearStateRunnable dialogFragment;
        if (pref instanceof EditTextPreference) {
            dialogFragment = new EditTextPreferenceDialog();
            final Bundle args = new Bundle(1);
            args.putString(StringDecoder.dc(new byte[]{}, new byte[]{}), key);
            dialogFragment.setArguments(args);
        } else if (pref instanceof ListPreference) {
            dialogFragment = new ListPreferenceDialog();
            final Bundle args = new Bundle(1);
            args.putString(StringDecoder.dc(new byte[]{}, new byte[]{}), key);
            dialogFragment.setArguments(args);
        } else if (pref instanceof MultiSelectListPreference) {
            dialogFragment = new MultiSelectListPreferenceDialog();
            final Bundle args = new Bundle(1);
            args.putString(StringDecoder.dc(new byte[]{}, new byte[]{}), key);
            dialogFragment.setArguments(args);
        } else {
            throw new IllegalArgumentException(StringDecoder.dc(new byte[]{}, new byte[]{}) + pref.getClass().getSimpleName() + StringDecoder.dc(new byte[]{}, new byte[]{}));
        }

        dialogFragment.setPreferenceFragment(prefFragment);
        dialogFragment.show(getSupportFragmentManager(), FRAGMENT_TAG);
    }
}
