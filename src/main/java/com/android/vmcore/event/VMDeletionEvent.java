package com.android.vmcore.event;

import com.android.vmcore.VMInstance;

/** Posted on the default EventBus when a VM was deleted. */
public class VMDeletionEvent {
    public final VMInstance instance;
    public final VMInstance vm;

    public VMDeletionEvent(VMInstance instance) {
        this.instance = instance;
        this.vm = instance;
    }
}
