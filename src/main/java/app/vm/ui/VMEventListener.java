package app.vm.ui;

import android.view.View;

import app.events.VMEvent;

import com.android.vmcore.VMInstance;
import com.android.vmcore.event.PermissionEvent;

/** The VM list screens' side of the cards: the four card clicks (type 3, 0, 1, 2 of the card click listeners), reordering and VM events. */
public abstract interface VMEventListener {
    /** A drag that reordered the cards ended. */
    public abstract void onCleared();

    public abstract void onPermissionEvent(VMInstance vmInstance, PermissionEvent permissionEvent);

    public abstract void onVMEvent(VMInstance vmInstance, VMEvent vmEvent);

    /** Stop. */
    public abstract void onViewAttached(View view, VMInstance vmInstance);

    /** Open: start or show the VM. */
    public abstract void onViewDetached(View view, VMInstance vmInstance);

    /** Settings. */
    public abstract void onViewError(View view, VMInstance vmInstance);

    /** Mute or unmute; the card then updates its button. */
    public abstract void onViewUpdated(View view, VMInstance vmInstance);
}
