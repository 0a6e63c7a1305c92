package app.backup2;

import java.io.File;
import java.io.FileFilter;

// Accepts the split APKs lying beside a package's base APK (VMAppRegistry.addPackage).
public final class ApkFileFilter implements FileFilter {
    public final String baseApk;
    public final String packageName;

    public ApkFileFilter(String baseApk, String packageName) {
        this.baseApk = baseApk;
        this.packageName = packageName;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".apk") && !file.getAbsolutePath().equals(baseApk);
    }
}
