package app.backup2;

import android.content.pm.PackageInfo;

// One row of the imports list: an app installed on the host (AppListManager.buildEntry).
public final class AppEntry {
    public PackageInfo packageInfo;
    public CharSequence label;
    public String packageName;
    public String versionName;
    public boolean systemFlag;
    public boolean thirdParty;
    public boolean hasExternalData;
}
