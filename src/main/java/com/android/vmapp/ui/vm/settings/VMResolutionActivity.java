/*
 * Shows a ResolutionFragment for the current VM, passing it the VM's configured name as an
 * argument and a DispatchCallback(8, this) as its listener.
 */
package com.android.vmapp.ui.vm.settings;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.dispatch3.DispatchCallback;
import strings.StringDecoder;

import com.android.vmapp.ui.base.BaseActivity;
import com.android.vmapp.ui.vm.resolution.ResolutionFragment;
import com.clone.android.dual.space.R;

import text.CommandLabels;

public class VMResolutionActivity extends BaseActivity {
    public static final int INITIAL_MODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vm_resolution);
        // The layout is already set, but with no VM the activity finishes before it touches the
        // toolbar or the fragment.
        if (this.vmInstance == null) {
            finish();
            return;
        }
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The fragment comes from the inflated layout, so its arguments and listener are attached
        // after it exists rather than when it is constructed.
        final ResolutionFragment resolutionFragment = (ResolutionFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        Bundle bundle2 = new Bundle();
        byte[] encoded = {14, 95, 109, 76, -80, 94, 53, 36, 31, 79, 108, 81, -71, 69, 53, 18, 2, 68};
        StringDecoder.INSTANCE.getClass();
        bundle2.putString(CommandLabels.decode(encoded, new byte[]{109, 42, 31, 62, -43, 48, 65, 123}), this.vmInstance.config.name);
        resolutionFragment.setArguments(bundle2);
        resolutionFragment.setListener(new DispatchCallback(8, this));
    }
}
