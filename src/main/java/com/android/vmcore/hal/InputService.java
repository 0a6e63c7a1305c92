package com.android.vmcore.hal;

import com.android.vmcore.VMInstance;
import com.android.vmcore.natives.VMNative;

/** Forwards touches and keys from the host into a VM's input devices. */
public class InputService {
    public final VMInstance vmInstance;

    public InputService(VMInstance vmInstance) {
        this.vmInstance = vmInstance;
    }

    public final int init() {
        return VMNative.initInput(vmInstance.config.id);
    }

    public final int injectTouch(int action, int pointerId, long time, float x, float y) {
        return VMNative.injectTouch(vmInstance.config.id, action, pointerId, time, x, y);
    }

    public final int injectKey(int keyCode, int action) {
        return VMNative.injectKey(vmInstance.config.id, keyCode, action);
    }
}
