package com.android.vmapp.vm;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import app.floatcore.FloatManager;
import app.floatwindow.SurfaceSizeAdjuster;
import com.android.vmapp.ui.base.BaseActivity;
import com.android.vmapp.window.VMFullView;
import com.android.vmcore.VMManager;
import com.android.vmcore.VmFlagEventTask;
import com.android.vmcore.event.PermissionEvent;
import com.android.vmcore.event.ShutdownEvent;
import com.android.vmcore.event.VMStatusEvent;
import com.android.vmcore.ui.VMSurfaceView;
import com.clone.android.dual.space.R;

import events.VMOutsidePageRequestEvent;
import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** A running VM's screen: its VMSurfaceView in a VMFullView (which sends it the keys), closed when the VM stops. */
public class VMDisplayActivity extends BaseActivity {
    public static final String TAG = "VMDisplayActivity";
    public static String title;
    public VMSurfaceView vmSurfaceView;
    public VMFullView fullView;
    private static final int REQUEST_PERMISSIONS = 1;
    private boolean registered;
    private PermissionEvent permissionEvent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (vmInstance == null) {
            vmId = getIntent().getIntExtra(VMStartActivity0.EXTRA_VM_ID, -1);
            vmInstance = VMManager.getInstance().findInstance(vmId);
        }
        if (vmInstance == null || vmInstance.status < 7) {
            finish();
            return;
        }
        title = vmInstance.config.name;
        setTitle(title);
        fullView = new VMFullView(this);
        fullView.setVm(vmInstance);
        fullView.addView(getLayoutInflater().inflate(R.layout.activity_vm_display, fullView, false));
        vmSurfaceView = fullView.findViewById(R.id.vmsurfaceview);
        vmSurfaceView.setVM(vmInstance);
        fullView.surfaceView = vmSurfaceView;
        fullView.setPermissionHandler((vm, event) -> { onPermissionEvent((PermissionEvent) event); return Unit.INSTANCE; });
        fullView.setOuterPageHandler((vm, request) -> { onOutsidePageRequest((VMOutsidePageRequestEvent) request); return Unit.INSTANCE; });
        fullView.setBackPressedHandler(vm -> { onBackPressed(); return Unit.INSTANCE; }); // VMFullView keeps none: Back goes to the guest
        fullView.setFocusableInTouchMode(true); // the keys go to the VM
        setContentView(fullView);
        fullView.requestFocus();
        vmInstance.isForeground = true;
        vmInstance.eventBus.register(this);
        registered = true;
    }

    /** The cutout height is known once attached: the VM's picture keeps clear of it (top in portrait, else left). */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (vmSurfaceView == null) return;
        boolean portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        vmSurfaceView.setOnVMSurfaceSizeListener(new SurfaceSizeAdjuster(statusBarHeight == 0, fullView, portrait, statusBarHeight));
    }

    @Override
    public void onStart() {
        super.onStart();
        setForeground(true);
    }

    @Override
    public void onStop() {
        setForeground(false);
        super.onStop();
    }

    /** Tells the VM's HAL and, through the event bridge, the guest whether its screen is shown. */
    private void setForeground(boolean foreground) {
        if (vmInstance == null || vmInstance.status < 7) return;
        if (vmInstance.halManager != null) {
            if (foreground) vmInstance.halManager.onForeground();
            else vmInstance.halManager.onBackground();
        }
        vmInstance.getHandler().post(new VmFlagEventTask(vmInstance, foreground, 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVMStatusEvent(VMStatusEvent event) {
        if (event.status >= 7) vmSurfaceView.setVM(vmInstance);
    }

    /** The guest asks for host permissions (through the VMFullView; also re-sent by the floating window once this screen has started). */
    public void onPermissionEvent(PermissionEvent event) {
        permissionEvent = event;
        requestPermissions(event.permissions, REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || permissionEvent == null) return;
        if (permissionEvent.callback != null) permissionEvent.callback.onPermissionResult(grantResults);
        permissionEvent = null;
    }

    /** The guest asks to open a page outside the VM (through the VMFullView): it opens on the host. */
    public void onOutsidePageRequest(VMOutsidePageRequestEvent event) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(event.uri)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShutdownEvent(ShutdownEvent event) {
        if (event.stopped && !event.reboot) finish();
    }

    @Override
    public void onDestroy() {
        FloatManager.dismiss(strings.StringDecoder.getString(new byte[]{}, new byte[]{}) + this); // the screen's own floating ball
        if (registered) {
            vmInstance.isForeground = false;
            vmInstance.eventBus.unregister(this);
        }
        super.onDestroy();
    }
}
