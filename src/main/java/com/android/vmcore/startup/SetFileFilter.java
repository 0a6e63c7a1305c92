/*
 * Filters files by exact string lookup of their paths in a set.
 */
package com.android.vmcore.startup;

import java.io.File;
import java.io.FileFilter;
import java.util.Set;

// 按路径集合过滤：mode 1 只接受集合内的路径，其余模式只接受集合外的
public final class SetFileFilter implements FileFilter {
    public final Set<String> paths;
    public final int mode;

    public SetFileFilter(Set<String> paths, int mode) {
        this.paths = paths;
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file) {
        // A path matches as given or with "/" added, so a folder kept as "dir/" matches File
        // "dir"; paths aren't normalized.
        return (mode == 1) == (paths.contains(file.getPath()) || paths.contains(file.getPath() + "/"));
    }
}
