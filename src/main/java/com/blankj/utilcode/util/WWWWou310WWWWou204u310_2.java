// Stands for com.blankj.utilcode.util.FileUtils: delegates keeping the called member names.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method returns FileUtils' result unchanged, except the list method, which copies it.
 */
public final class WWWWou310WWWWou204u310_2 {
    /**
     * Static methods only; no instances are made.
     */
    private WWWWou310WWWWou204u310_2() {
    }

    /** FileUtils.isFileExists(path). */
    public static boolean WoڄWoᄴڄ(String filePath) {
        return FileUtils.isFileExists(filePath);
    }

    /** FileUtils.getFileByPath(path). */
    public static File WWWWآWWWWȫآ(String filePath) {
        return FileUtils.getFileByPath(filePath);
    }

    /** FileUtils.createOrExistsDir(dir). */
    public static boolean WWWWͶWWWWᆑͶ(File dir) {
        // True when the folder exists afterwards, whether it was made now or before.
        return FileUtils.createOrExistsDir(dir);
    }

    /** FileUtils.createOrExistsFile(file). */
    public static boolean WWWWϙWWWWეϙ(File file) {
        return FileUtils.createOrExistsFile(file);
    }

    /** FileUtils.copy(src, dest). */
    public static boolean WWWW̏WWWWβ̏(File src, File dest) {
        return FileUtils.copy(src, dest);
    }

    /** FileUtils.delete(file). */
    public static boolean WWWWҍWWWWּҍ(File file) {
        return FileUtils.delete(file);
    }

    /** FileUtils.listFilesInDirWithFilter(dir, filter). */
    public static ArrayList<File> listFilesInDirWithFilter(File dir, FileFilter filter) {
        List<File> files = FileUtils.listFilesInDirWithFilter(dir, filter);
        // The copy is an ArrayList the caller may change without touching the list FileUtils gave;
        // null stays null.
        return files == null ? null : new ArrayList<>(files);
    }
}
