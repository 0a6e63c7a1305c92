/*
 * Rebuilds the app list from the virtual app's PackageManager on a worker thread and publishes it
 * into the manager's appCache. doInBackground clears pending changes, turns each installed package
 * into an AppEntry, then lets drainPending apply changes queued during the scan. onSuccess and
 * onFail both write appCache under the manager's lock, and both set loaded to false and dirty to
 * true.
 */
package app.backup2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;

import decoding.DecoderHolder;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class LoadPackagesTask extends ThreadUtils.SimpleTask {
    public final AppListManager manager;

    public LoadPackagesTask(AppListManager appListManager) {
        this.manager = appListManager;
    }

    @Override // com.blankj.utilcode.util.ThreadUtils.SimpleTask
    public final void onFail(Throwable th) {
        super.onFail(th);
        // A failure leaves appCache null, which LoadAppsTask treats as an empty list.
        synchronized (this.manager.lock) {
            this.manager.appCache.setValue(null);
            this.manager.loaded = false;
            this.manager.dirty = true;
        }
    }

    @Override // com.blankj.utilcode.util.ThreadUtils.SimpleTask
    public final Object doInBackground() {
        DecoderHolder.INSTANCE.getClass();
        byte[] bArr = new byte[0];
        Log.d(StringDecoder.decode(bArr, new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        synchronized (this.manager.lock) {
            // Cleared before the scan so that the later drainPending call sees only changes queued
            // after this point.
            this.manager.pendingChanges.clear();
        }
        AppListManager appListManager = this.manager;
        ArrayList list;
        try {
            PackageManager packageManager = appListManager.vmApp.getPackageManager();
            // 128 is PackageManager.GET_META_DATA.
            List<PackageInfo> installedPackages = packageManager.getInstalledPackages(128);
            list = new ArrayList();
            for (PackageInfo packageInfo : installedPackages) {
                AppEntry entry = AppListManager.buildEntry(packageInfo, packageManager);
                // Packages for which buildEntry returns null are left out of the list.
                if (entry != null) {
                    list.add(entry);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            list = new ArrayList();
        }
        DecoderHolder.INSTANCE.getClass();
        byte[] bArr2 = new byte[0];
        Log.d(StringDecoder.decode(bArr2, new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + list.size());
        AppListManager.drainPending(this.manager, list);
        Log.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + list.size());
        return list;
    }

    @Override // com.blankj.utilcode.util.ThreadUtils.SimpleTask
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        synchronized (this.manager.lock) {
            this.manager.appCache.setValue(list);
            this.manager.loaded = false;
            this.manager.dirty = true;
        }
    }
}
