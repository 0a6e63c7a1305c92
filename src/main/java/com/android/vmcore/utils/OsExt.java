/*
 * Each call turns any Throwable from android.system.Os into false, without saying which error
 * happened.
 */
package com.android.vmcore.utils;

import android.system.Os;

/** File attributes the image installer restores: extended attributes and permission bits. */
public final class OsExt {
    private OsExt() {
    }

    public static boolean setXattr(String path, String name, byte[] value) {
        try {
            // Flags 0: creates the attribute or replaces an existing one.
            Os.setxattr(path, name, value, 0);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean setMode(int mode, String path) {
        try {
            // mode holds permission bits, for example octal 0755.
            Os.chmod(path, mode);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
