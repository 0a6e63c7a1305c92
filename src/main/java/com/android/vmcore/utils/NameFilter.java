/*
 * Only kind 8 has a rule; any other kind throws IllegalStateException on its first accept call,
 * not when the filter is built.
 */
package com.android.vmcore.utils;

import java.io.File;
import java.io.FileFilter;

// 文件过滤；kind 选择规则，path 为排除的目录前缀
public final class NameFilter implements FileFilter {
    public final String path;
    public final int kind;

    public NameFilter(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        switch (kind) {
            // 解包目录中的 APK（主包和拆分包），排除 path 下的文件
            case 8:
                // The name is lower-cased, so ".APK" passes. The exclusion is a plain string
                // prefix, so path "/a/b" also excludes "/a/bc/x.apk".
                return file.isFile() && file.getName().toLowerCase().endsWith(".apk") && !file.getAbsolutePath().startsWith(path);
            default:
                throw new IllegalStateException("NameFilter kind " + kind);
        }
    }
}
