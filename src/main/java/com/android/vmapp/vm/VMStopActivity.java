package com.android.vmapp.vm;

import android.content.Intent;
import android.os.Bundle;

import com.android.vmapp.ui.base.BaseActivity;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;
import com.android.vmcore.event.ShutdownEvent;
import com.clone.android.dual.space.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.AlertDialogBuilder;
import app.vm.StopDialogListener;

/** Asks to stop (or reboot) a VM, then waits for its ShutdownEvent with a progress dialog. */
public class VMStopActivity extends BaseActivity {
    public static final String EXTRA_REBOOT = app.auth.task.StringDecoder.decode(new byte[]{}, new byte[]{}); // VmLauncher.openStopActivity's hidden key
    public static int resultCode;
    private boolean stopping;
    private boolean registered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (vmInstance == null) {
            vmId = getIntent().getIntExtra(VMStartActivity0.EXTRA_VM_ID, -1);
            vmInstance = VMManager.getInstance().findInstance(vmId);
        }
        if (vmInstance == null) {
            finish();
            return;
        }
        vmInstance.eventBus.register(this);
        registered = true;
        boolean reboot = getIntent().getBooleanExtra(EXTRA_REBOOT, false);
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(reboot ? R.string.dialog_title_restart : R.string.vm_menu_shutdown);
        if (reboot) builder.setMessage(R.string.dialog_msg_restart);
        builder.setPositiveButton(R.string.dialog_button_confirm, new StopDialogListener(this, reboot ? 4 : 1));
        builder.setNegativeButton(R.string.dialog_button_cancel, null);
        builder.setOnDismissListener(d -> {
            if (!stopping) finish();
        });
        builder.show();
    }

    public final void prepareStop() {
        stopping = true;
        showLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShutdownEvent(ShutdownEvent event) {
        resultCode = event.stopped ? RESULT_OK : RESULT_CANCELED;
        dismissLoadingDialog();
        boolean anyRunning = false;
        for (VMInstance vm : VMManager.getInstance().getInstances()) anyRunning |= vm.status > 0;
        if (!anyRunning && !event.reboot) stopService(new Intent(this, VMCoreService.class));
        setResult(resultCode);
        finish();
    }

    @Override
    public void onDestroy() {
        if (registered) vmInstance.eventBus.unregister(this);
        super.onDestroy();
    }
}
