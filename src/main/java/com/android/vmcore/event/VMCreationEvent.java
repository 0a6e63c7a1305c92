package com.android.vmcore.event;

import com.android.vmcore.VMInstance;

/** Posted on the default EventBus when a VM was created. */
public class VMCreationEvent {
    public final VMInstance instance;

    public VMCreationEvent(VMInstance instance) {
        this.instance = instance;
    }
}
