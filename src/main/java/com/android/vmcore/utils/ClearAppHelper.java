package com.android.vmcore.utils;

import com.android.vmcore.VMConfig;

import java.io.File;

/** Clears a guest app's data: empties the app's folder under a data folder of the VM, keeping the folder. */
public final class ClearAppHelper {
    private ClearAppHelper() {
    }

    public static boolean clearAppData(VMConfig config, String dataDir, String packageName) {
        File[] children = new File(new File(config.serverUrl, dataDir), packageName).listFiles();
        boolean ok = true;
        if (children != null) for (File child : children) ok &= FileDeleteUtils.delete(child);
        return ok;
    }
}
