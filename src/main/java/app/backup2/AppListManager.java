/*
 * Keeps a cached list of app entries and applies later install and remove events to it one package
 * at a time. refresh either reposts a cached list or marks the manager loaded and starts a full
 * LoadPackagesTask. enqueue records each change in pendingChanges under lock and starts a
 * LoadAppsTask only when none is marked scheduled. drainPending takes snapshots of those changes,
 * rebuilds or removes the matching entries in a caller's list, and clears scheduled once nothing
 * is left. buildEntry gathers label, version, system flags and two package checks for each entry.
 */
package app.backup2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import callback.IndexedCallback;
import com.android.vmapp.VMApp;
import com.android.vmcore.StringFog;
import com.google.android.gms.internal.ads.rp1;
import strings.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class AppListManager {
    public static final String TAG;
    public static AppListManager sInstance;
    public final VMApp vmApp;
    public final androidx.lifecycle.MutableLiveData appCache = new androidx.lifecycle.MutableLiveData();
    /**
     * Set by code not shown here; while set and loaded is false, refresh reposts a non-empty cache
     * instead of reloading, and enqueue accepts changes.
     */
    public volatile boolean dirty;
    /**
     * Set by refresh when a full load starts; after that, refresh only logs and enqueue accepts
     * changes.
     */
    public volatile boolean loaded;
    // Pending package changes: true adds or refreshes the entry, false removes it.
    public final HashMap pendingChanges = new HashMap<>();
    /**
     * Guards pendingChanges together with the scheduled flag, so a change is either seen by a
     * running drain or starts a new task.
     */
    public final Object lock = new Object();
    /**
     * True while a load or drain task is pending, so at most one task is started for a burst of
     * changes.
     */
    public volatile boolean scheduled;
    public final IndexedCallback taskQueue = new IndexedCallback(8, this);

    static {
        TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Loops until the pending map is empty, because enqueue can add changes while packages are
     * being processed outside the lock.
     */
    public static void drainPending(AppListManager manager, ArrayList list) {
        while (true) {
            HashMap snapshot;
            synchronized (manager.lock) {
                // Copying and clearing under the lock lets new changes go into the map for the
                // next pass instead of being lost.
                snapshot = new HashMap<>(manager.pendingChanges);
                manager.pendingChanges.clear();
                if (snapshot.isEmpty()) {
                    // Cleared in the same locked block as the empty check, so a later enqueue sees
                    // false and schedules a new task.
                    manager.scheduled = false;
                    return;
                }
            }
            PackageManager packageManager = manager.vmApp.getPackageManager();
            for (String pkg : (Set<String>) snapshot.keySet()) {
                // True means added or updated, so the entry is rebuilt with meta-data (flag 128 is
                // GET_META_DATA); false means removed.
                if (Boolean.TRUE.equals(snapshot.get(pkg))) {
                    try {
                        // If the package can no longer be looked up, getPackageInfo throws before
                        // the old entry is removed, so the list keeps it.
                        AppEntry entry = buildEntry(packageManager.getPackageInfo(pkg, 128), packageManager);
                        // The old entry is removed and the new one put at the same index to keep
                        // order: for [a, b, c] with b changed, b is removed at 1 and b2 inserted
                        // there, giving [a, b2, c].
                        int i = indexOfPackage(pkg, list);
                        if (i != -1) {
                            list.add(i, entry);
                        } else {
                            list.add(entry);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else {
                    // The call removes the entry, and its returned index is not needed here.
                    indexOfPackage(pkg, list);
                }
            }
        }
    }

    /**
     * Changes are only logged and dropped until a load has started or the cache is marked dirty.
     */
    public static void enqueue(AppListManager manager, String packageName, boolean installed) {
        synchronized (manager.lock) {
            String tag = TAG;
            Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + installed);
            if (manager.loaded || manager.dirty) {
                // A later event for the same package replaces the earlier one, so only the last
                // value is applied.
                manager.pendingChanges.put(packageName, installed);
                // A task is already pending and will pick up this change on its next snapshot.
                if (manager.scheduled) {
                    Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                manager.scheduled = true;
                LoadAppsTask task = new LoadAppsTask(manager);
                com.blankj.utilcode.util.WWWouac4WWWou47duac4_2.WWWW̏WWWWβ̏(com.blankj.utilcode.util.WWWouac4WWWou47duac4_2.WWWWo̐WWWWoȄ̐(-2), task, 0, null);
            } else {
                Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public AppListManager(VMApp app) {
        this.vmApp = app;
    }

    /**
     * Builds a path from the external storage root, a middle part with separators, and the package
     * name, then returns a utility check on that path.
     */
    public static boolean hasExternalData(PackageInfo info) {
        String packageName = info.packageName;
        StringBuilder builder = new StringBuilder();
        String separator = File.separator;
        builder.append(separator);
        rp1.WWWWമWWWWုമ(StringFog.key, new byte[]{}, new byte[]{}, builder, separator);
        String suffix = builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(separator).toString();
        return com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.WoڄWoᄴڄ(Environment.getExternalStorageDirectory().toString() + suffix + packageName);
    }

    /**
     * Sets a flag from a hidden ApplicationInfo string field, or from native library names in the
     * APK if the field read fails, and returns the inverse of that flag.
     */
    public static boolean isThirdParty(PackageInfo info) {
        boolean thirdParty = false;
        ApplicationInfo applicationInfo = info.applicationInfo;
        try {
            // Reads a hidden ApplicationInfo field by reflection.
            String value = (String) ApplicationInfo.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(applicationInfo);
            // A null field value sets the flag; otherwise the lowercased value must equal one of
            // three fixed strings.
            thirdParty = value == null ? true : Arrays.asList(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})}).contains(value.toLowerCase());
        } catch (Throwable e) {
            String sourceDir = applicationInfo.sourceDir;
            HashSet set;
            // Reads the APK at sourceDir as a zip and collects the part of each matching file name
            // between two markers.
            try (ZipFile zip = new ZipFile(sourceDir)) {
                Enumeration entries = zip.entries();
                set = new HashSet<>();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    String name = entry.getName();
                    if (name.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // skip
                    } else if (name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !entry.isDirectory() && name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        set.add(name.substring(name.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1, name.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // A zip read failure leaves set null, which is handled like an empty set.
                set = null;
            }
            // On a device with no 64-bit ABIs the flag stays false, so the method returns true.
            if (Build.SUPPORTED_64_BIT_ABIS.length != 0) {
                if (set == null || set.isEmpty()) {
                    thirdParty = true;
                } else {
                    for (String abi : (HashSet<String>) set) {
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).endsWith(abi) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(abi) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(abi)) {
                            thirdParty = true;
                            break;
                        }
                    }
                }
            }
        }
        return !thirdParty;
    }

    /**
     * Any failure while filling the entry is logged, and null is returned.
     */
    public static AppEntry buildEntry(PackageInfo info, PackageManager manager) {
        try {
            AppEntry entry = new AppEntry();
            entry.packageInfo = info;
            entry.label = info.applicationInfo.loadLabel(manager);
            entry.packageName = info.packageName;
            entry.versionName = info.versionName;
            // 129 is FLAG_SYSTEM (1) plus FLAG_UPDATED_SYSTEM_APP (128), so this is true for
            // built-in apps and for updated built-in apps.
            entry.systemFlag = (info.applicationInfo.flags & 129) != 0;
            entry.thirdParty = isThirdParty(info);
            entry.hasExternalData = hasExternalData(info);
            return entry;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    // Removes the entry for packageName and returns its former index, or -1.
    public static int indexOfPackage(String packageName, ArrayList list) {
        // Scans in order and removes only the first match; an empty list gives -1.
        for (int i = 0; i < list.size(); i++) {
            if (((AppEntry) list.get(i)).packageName.equals(packageName)) {
                list.remove(i);
                return i;
            }
        }
        return -1;
    }

    /**
     * Does nothing more than log once a load has started; otherwise it reposts a non-empty cache
     * when dirty, or starts a full reload.
     */
    public final void refresh() {
        String tag = TAG;
        Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}).concat("true"));
        synchronized (this.lock) {
            if (!this.loaded) {
                List list = (List) this.appCache.getValue();
                // 0 means the cache holds at least one entry; 1 means it is null or empty.
                int flag = list != null && !list.isEmpty() ? 0 : 1;
                if (this.dirty && flag == 0) {
                    Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.appCache.postValue(list);
                } else {
                    Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.loaded = true;
                    this.dirty = false;
                    // Setting scheduled before the load starts makes enqueue calls during the load
                    // queue their changes instead of starting another task.
                    this.scheduled = true;
                    LoadPackagesTask task = new LoadPackagesTask(this);
                    com.blankj.utilcode.util.WWWouac4WWWou47duac4_2.WWWW̏WWWWβ̏(com.blankj.utilcode.util.WWWouac4WWWou47duac4_2.WWWWo̐WWWWoȄ̐(-2), task, 0, null);
                }
            } else {
                Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
