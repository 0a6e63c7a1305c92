package com.android.vmcore;

import com.android.vmcore.natives.VMNative;

import java.io.File;
import java.util.ArrayList;

/** Host helpers of the engine: recursive chmod of a VM's files and its guest process list. */
public final class NativeHelper {
    private NativeHelper() {
    }

    /** Sets mode on path and everything under it (not following links); 0 on success, -1 if any failed. */
    public static int chmodRecursively(String path, int mode) {
        File file = new File(path);
        if (!file.exists()) return -1;
        int ret = setMode(file, mode) ? 0 : -1;
        File[] children = java.nio.file.Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (chmodRecursively(child.getAbsolutePath(), mode) != 0) ret = -1;
            }
        }
        return ret;
    }

    private static boolean setMode(File f, int mode) {
        boolean ok = ((mode & 0044) != 0 || f.setReadable(false, false)) & f.setReadable((mode & 0444) != 0, (mode & 0044) == 0);
        ok &= ((mode & 0022) != 0 || f.setWritable(false, false)) & f.setWritable((mode & 0222) != 0, (mode & 0022) == 0);
        ok &= ((mode & 0011) != 0 || f.setExecutable(false, false)) & f.setExecutable((mode & 0111) != 0, (mode & 0011) == 0);
        return ok;
    }

    public static int clearZombieProcess(int vmId) {
        return VMNative.killProcesses(vmId);
    }

    public static ArrayList<VMProcessInfo> getProcessList(int vmId) {
        ArrayList<VMProcessInfo> list = new ArrayList<>();
        for (Object[] p : VMNative.listProcesses(vmId)) {
            list.add(new VMProcessInfo((Integer) p[0], (Integer) p[1], (String) p[2]));
        }
        return list;
    }
}
