package com.android.vmapp.vm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.vmapp.ui.base.BaseActivity;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;
import com.android.vmcore.event.VMStatusEvent;
import com.clone.android.dual.space.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.AlertDialogBuilder;
import app.vm.StartDialogListener;
import app.vm.StartReportClickListener;

/** The start screen: boots the VM (VMStartRunnable on its worker thread), shows its progress, then its display or the error code. */
public class VMStartActivity0 extends BaseActivity {
    public static final String LOG_TAG = "VMStartActivity";
    public static final String EXTRA_VM_ID = cipher.StringCipher.decode(new byte[]{}, new byte[]{}); // the key BaseActivity reads the id under
    public static final String EXTRA_CLEAR_HOOK_CHECK = "clear_hook_check";
    public static final String ADB_ENABLED = "adb_enabled";

    public TextView statusView;
    public View progressView;
    public View detailView;
    public View reportView;
    public boolean reportStarted;
    private boolean registered;

    public static Intent intent(Context context, VMInstance vm, boolean clearHookCheck) {
        return new Intent(context, VMStartActivity0.class).putExtra(EXTRA_VM_ID, vm.config.id)
                .putExtra(EXTRA_CLEAR_HOOK_CHECK, clearHookCheck);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (vmInstance == null) {
            vmId = getIntent().getIntExtra(EXTRA_VM_ID, -1);
            vmInstance = VMManager.getInstance().findInstance(vmId);
        }
        if (vmInstance == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_vm_start);
        statusView = findViewById(R.id.vm_start_status);
        progressView = findViewById(R.id.vm_start_progress);
        detailView = findViewById(R.id.vm_start_detail);
        reportView = findViewById(R.id.vm_start_report);
        detailView.setOnClickListener(new StartReportClickListener(this, 0));
        reportView.setOnClickListener(new StartReportClickListener(this, 1));
        reportView.setTag(vmInstance.config.id);
        vmInstance.eventBus.register(this);
        registered = true;
        startService(new Intent(this, VMCoreService.class));
        if (vmInstance.status >= 7) {
            openDisplay();
        } else if (vmInstance.status <= 0) {
            vmInstance.restartVM(getIntent().getBooleanExtra(EXTRA_CLEAR_HOOK_CHECK, false));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVMStatusEvent(VMStatusEvent event) {
        if (isFinishing() || event.message != null) return;
        if (event.status >= 7) {
            openDisplay();
        } else if (event.status < 0) {
            progressView.setVisibility(View.GONE);
            statusView.setText(getString(R.string.vm_start_failed, event.errorCode));
            detailView.setTag(event.errorCode);
            detailView.setVisibility(View.VISIBLE);
            reportView.setVisibility(View.VISIBLE);
        } else {
            statusView.setText(R.string.vm_starting);
        }
    }

    private void openDisplay() {
        startActivity(new Intent(this, VMDisplayActivity.class).putExtra(EXTRA_VM_ID, vmInstance.config.id));
        finish();
    }

    public final void showErrorDetailDialog(Integer code) {
        int msg = code == 101000 ? R.string.vm_error_unsupported_device : code == 100500 ? R.string.vm_error_unsupported_sdk
                : code == 101500 ? R.string.vm_error_unsupported_app : 0;
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(R.string.error);
        builder.setMessage(msg != 0 ? getString(msg) : getString(R.string.vm_start_failed, code));
        builder.setPositiveButton(R.string.dialog_button_got_it, null);
        builder.setNegativeButton(R.string.dialog_button_exit, new StartDialogListener(this, 3));
        builder.show();
    }

    /** The VM's ADB switch, read when the guest boots. */
    public final void setAdbEnabled(boolean enabled) {
        vmInstance.preferences.edit().putBoolean(ADB_ENABLED, enabled).apply();
    }

    @Override
    public void onDestroy() {
        if (registered) vmInstance.eventBus.unregister(this);
        super.onDestroy();
    }
}
