package com.android.vmcore.startup;

import java.io.File;
import java.io.FileFilter;
import java.util.Set;

/** Accepts archive entries by path: mode 1 takes only the listed paths, other modes take all but them. */
public class SetFileFilter implements FileFilter {
    public final Set<String> paths;
    public final int mode;

    public SetFileFilter(Set<String> paths, int mode) {
        this.paths = paths;
        this.mode = mode;
    }

    @Override
    public boolean accept(File file) {
        return paths.contains(file.getPath()) == (mode == 1);
    }
}
