/*
 * Deletes folder trees depth first; a symbolic link, even one to a folder, is deleted as a link
 * and its target is left alone. Results are ANDed, so one failure gives false while the rest is
 * still deleted.
 */
package com.android.vmcore.utils;

import java.io.File;

/** Deletes files and folder trees without following symbolic links out of the tree. */
public final class FileDeleteUtils {
    private FileDeleteUtils() {
    }

    public static boolean delete(File file) {
        if (file == null) return true;
        return file.isDirectory() && !isSymlink(file) ? deleteDirectory(file) : deleteFile(file);
    }

    public static boolean deleteFile(File file) {
        // A dangling link isn't "existing" but is still deleted; a missing plain path counts as
        // success.
        return file == null || !file.exists() && !isSymlink(file) || file.delete();
    }

    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) return true;
        File[] children = dir.listFiles();
        boolean ok = true;
        if (children != null) {
            for (File child : children) ok &= delete(child);
        }
        // Children go first, since File.delete removes only empty folders.
        return dir.delete() && ok;
    }

    private static boolean isSymlink(File file) {
        return java.nio.file.Files.isSymbolicLink(file.toPath());
    }
}
