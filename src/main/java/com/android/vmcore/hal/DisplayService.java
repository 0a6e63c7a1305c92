package com.android.vmcore.hal;

import com.android.vmcore.VMInstance;
import com.android.vmcore.natives.VMNative;

/** A VM's screen: its resolution in the guest. */
public class DisplayService {
    public final VMInstance vmInstance;
    public int width;
    public int height;

    public DisplayService(VMInstance vmInstance) {
        this.vmInstance = vmInstance;
    }

    public final int setResolution(int width, int height) {
        int ret = VMNative.setResolution(vmInstance.config.id, width, height);
        if (ret == 0) {
            this.width = width;
            this.height = height;
        }
        return ret;
    }
}
