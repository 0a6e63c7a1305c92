package com.android.vmcore.utils;

import com.android.vmcore.VMConfig;

import java.io.File;

// 清除虚拟机内某个应用的数据目录
public final class ClearAppHelper {
    private ClearAppHelper() {
    }

    public static boolean clearAppData(VMConfig config, String dataDir, String packageName) {
        return FileDeleteUtils.delete(new File(new File(config.serverUrl, dataDir), packageName));
    }
}
