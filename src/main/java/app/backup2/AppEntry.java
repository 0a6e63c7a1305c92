package app.backup2;

import android.content.pm.PackageInfo;

import android.net.Uri;

import java.io.File;

// One row of the imports list: an app installed on the host (AppListManager.buildEntry), or a
// picked file being copied into a VM (CacheTask: status 1 queued, 2 copying, 4 done, 5 failed,
// 6-8 blocked; type 2 package/archive, 3-6 media and documents, 7 other, 8 named folder).
public final class AppEntry {
    public int id;
    public String uriKey;
    public String name;
    public int status;
    public String errorMessage;
    public int progress;
    public Uri sourceUri;
    public long totalSize;
    public int type;
    public String suffix;
    public File file;
    public PackageInfo packageInfo;
    public CharSequence label;
    public String packageName;
    public String versionName;
    public boolean systemFlag;
    public boolean thirdParty;
    public boolean hasExternalData;
}
