/*
 * Hosts an HwInfoPreferenceFragment for the current VM below a toolbar with an up button, and
 * controls leaving the screen. createPreferenceFragment places the fragment in settings_container
 * and keeps it in settingsFragment. onBackPressed later reads that fragment's settingsChanged flag
 * together with vmInstance.status to choose between a restart dialog and a normal back.
 */
package com.android.vmapp.ui.vm.settings;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;

import com.android.vmapp.ui.base.preference.BasePreferenceActivity;
import com.clone.android.dual.space.R;

import dialog.AlertDialogBuilder;

import app.settings.HwInfoDialogListener;
import app.settings.HwInfoPreferenceFragment;

public class VMHWInfoActivity extends BasePreferenceActivity {
    public static final int DEFAULT_MODE = 0;
    public HwInfoPreferenceFragment settingsFragment;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vm_hw_info);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final PreferenceFragmentCompat createPreferenceFragment() {
        // With no VM the activity finishes and returns null, so settingsFragment stays null and
        // back navigation is never intercepted.
        if (vmInstance == null) {
            finish();
            return null;
        }
        HwInfoPreferenceFragment fragment = new HwInfoPreferenceFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // getClass() throws NullPointerException on a null manager before the transaction is begun.
        supportFragmentManager.getClass();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        // The container id, the fragment and a null tag go to replace, and then the same
        // transaction is committed.
        transaction.replace(R.id.settings_container, fragment, null);
        transaction.commit();
        this.settingsFragment = fragment;
        return fragment;
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        HwInfoPreferenceFragment hwInfoPreferenceFragment = this.settingsFragment;
        if (hwInfoPreferenceFragment != null && hwInfoPreferenceFragment.settingsChanged) {
            // Only a status of 4 or more prompts: with changes and status 3, the code falls
            // through to a plain back. The listener gets mode 0 for confirm and 1 for cancel, and
            // the early return keeps the activity open.
            if (vmInstance.status >= 4) {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
                alertDialogBuilder.setTitle(R.string.dialog_title_restart);
                alertDialogBuilder.setMessage(R.string.dialog_msg_restart);
                alertDialogBuilder.setPositiveButton(R.string.dialog_button_confirm, new HwInfoDialogListener(this, 0));
                alertDialogBuilder.setNegativeButton(R.string.dialog_button_cancel, new HwInfoDialogListener(this, 1));
                alertDialogBuilder.create().show();
                return;
            }
        }
        super.onBackPressed();
    }
}
