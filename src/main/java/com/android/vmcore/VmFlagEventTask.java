/*
 * Runnable that reports a boolean state to a VM's event manager; kind 0 sends the flag as text,
 * while any other kind lets the flag choose between two events with an empty payload.
 */
package com.android.vmcore;

import com.android.vmcore.bridge.VMEventManager;

import strings.StringDecoder;

/** 虚拟机状态事件任务 */
public final class VmFlagEventTask implements Runnable {
    public final VMInstance instance;
    public final boolean hasTarget;
    public final int kind;

    /**
     * The flag argument is stored as hasTarget.
     */
    public VmFlagEventTask(VMInstance instance, boolean flag, int type) {
        this.kind      = type;
        this.instance  = instance;
        this.hasTarget = flag;
    }

    @Override
    public final void run() {
        boolean flag = hasTarget;
        switch (kind) {
            case 0:
                final VMEventManager manager0 = instance.eventManager;
                // Boolean.toString gives "true" or "false" as the payload.
                if (manager0 != null) manager0.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),  Boolean.toString(flag));
                break;
            default:
                final VMEventManager manager1 = instance.eventManager;
                // The else pairs with "if (flag)", so when the manager is null neither event is
                // sent.
                if (manager1 != null) if (flag) manager1.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                else manager1.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                break;
        }
    }
}
