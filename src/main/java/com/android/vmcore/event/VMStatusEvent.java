package com.android.vmcore.event;

/** Boot progress of a VM, posted on its own event bus: status and error code, or a progress message. */
public class VMStatusEvent {
    public final int status;
    public final int errorCode;
    public final String message;

    public VMStatusEvent(int status, int errorCode) {
        this.status = status;
        this.errorCode = errorCode;
        this.message = null;
    }

    public VMStatusEvent(String message) {
        this.status = Integer.MIN_VALUE;
        this.errorCode = 0;
        this.message = message;
    }
}
