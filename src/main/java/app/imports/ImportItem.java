package app.imports;

import android.content.pm.PackageInfo;

// One row of the imports screen: a host app and where its import into the VM stands.
public final class ImportItem {
    public PackageInfo packageInfo;
    public CharSequence label;
    public String packageName;
    public String versionName;
    // 0: not imported, 1: pending, 2: done, 3: failed (message says why)
    public int status;
    public String message;
    // The app has OBB data, kept at path in the VM's storage.
    public boolean hasObb;
    public String path;
}
