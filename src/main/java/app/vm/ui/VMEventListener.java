package app.vm.ui;

import android.view.View;

import app.events.VMEvent;

import com.android.vmcore.VMInstance;
import com.android.vmcore.event.PermissionEvent;

public abstract interface VMEventListener {
    public abstract void onCleared();

    public abstract void onPermissionEvent(VMInstance vmInstance, PermissionEvent permissionEvent);

    public abstract void onVMEvent(VMInstance vmInstance, VMEvent vmEvent);

    public abstract void onViewAttached(View view, VMInstance vmInstance);

    public abstract void onViewDetached(View view, VMInstance vmInstance);

    public abstract void onViewError(View view, VMInstance vmInstance);

    public abstract void onViewUpdated(View view, VMInstance vmInstance);
}
