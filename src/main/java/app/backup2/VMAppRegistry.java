/*
 * Tracks the apps of one VMInstance: entries live in appMap, which appsLiveData wraps, and lookups
 * go by map key or by package name. addPackage hands a package's base APK plus the accepted
 * sibling files to the instance's app manager. App add and delete events from the instance's event
 * bus are not handled on the posting thread; they are queued as ReportTask jobs on one lazily
 * started HandlerThread, so they run one at a time in arrival order.
 */
package app.backup2;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.MutableLiveData;

import com.android.vmcore.VMInstance;
import com.android.vmcore.app.VMAppManager;
import com.android.vmcore.event.AppAddEvent;
import com.android.vmcore.event.AppDelEvent;

import decoding.DecoderHolder;
import org.greenrobot.eventbus.Subscribe;
import strings.StringDecoder;
import app.auth.ReportTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

public final class VMAppRegistry {
    public static final SparseArray entries;
    public final Application app;
    public Handler handler;
    public final VMInstance instance;
    public static final String threadName;
    public static final String TAG;
    public final HashMap appMap = new HashMap();
    /**
     * The LiveData holds the same HashMap instance, so edits to appMap show through getValue, but
     * observers are notified only when a value is set or posted.
     */
    public final MutableLiveData appsLiveData = new MutableLiveData(this.appMap);
    public volatile int version = 0;
    public int nextEntryId;

    public VMAppRegistry(Application app, VMInstance instance) {
        this.app = app;
        this.instance = instance;
        // Registering here makes the two @Subscribe methods receive this instance's add and delete
        // events.
        instance.eventBus.register(this);
    }

    /**
     * Synchronized so that concurrent first calls start only one HandlerThread; later calls reuse
     * it.
     */
    public final synchronized Handler getHandler() {
        Handler handler = this.handler;
        if (handler != null) {
            return handler;
        }
        HandlerThread handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        Handler handler2 = new Handler(handlerThread.getLooper());
        this.handler = handler2;
        return handler2;
    }

    public final Handler handler() {
        return getHandler();
    }

    public final AppEntry getAppEntry(String str) {
        AppEntry appEntry = (AppEntry) this.appMap.get(str);
        if (appEntry != null) {
            return appEntry;
        }
        // Fall back to matching the package name of each registered entry
        for (String str2 : (Set<String>) this.appMap.keySet()) {
            AppEntry appEntry2 = (AppEntry) this.appMap.get(str2);
            // Entries without packageInfo are skipped; if several entries match, HashMap iteration
            // order decides which one is returned.
            if (appEntry2.packageInfo != null && appEntry2.packageInfo.packageName.equals(str)) {
                return appEntry2;
            }
        }
        return null;
    }

    // Registers the base APK together with the sibling files accepted by the filter
    public final void addPackage(PackageInfo packageInfo) {
        String str = packageInfo.packageName;
        String str2 = packageInfo.applicationInfo.sourceDir;
        ArrayList arrayList = new ArrayList();
        // The base APK is always first in the list passed to addApps.
        arrayList.add(str2);
        File parentFile = new File(str2).getParentFile();
        if (parentFile != null && parentFile.exists()) {
            File[] listFiles = parentFile.listFiles(new ApkFileFilter(str2, str));
            // listFiles returns null on an I/O error, and in that case only the base APK is
            // registered.
            if (listFiles != null) {
                for (File file : listFiles) {
                    arrayList.add(file.getAbsolutePath());
                }
            }
        }
        ((VMAppManager) this.instance.getAppManager()).addApps(str, arrayList);
    }

    // Accepted when the direct check passes or the type's extension ends with one of the known suffixes
    public static boolean isSupportedMimeType(String str) {
        String extensionFromMimeType;
        // MimeTypeMap yields null for unknown types, and the isEmpty check rejects those unless
        // the first check has already accepted the type.
        if (androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2.WWo௹WWoਠ௹(DecoderHolder.INSTANCE, new byte[0], new byte[0], str) || (!TextUtils.isEmpty(extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(str)) && (extensionFromMimeType.endsWith(StringDecoder.decode(new byte[0], new byte[0])) || extensionFromMimeType.endsWith(StringDecoder.decode(new byte[0], new byte[0])) || extensionFromMimeType.endsWith(StringDecoder.decode(new byte[0], new byte[0])) || extensionFromMimeType.endsWith(StringDecoder.decode(new byte[0], new byte[0])) || extensionFromMimeType.endsWith(StringDecoder.decode(new byte[0], new byte[0])) || extensionFromMimeType.endsWith(StringDecoder.decode(new byte[0], new byte[0])) || extensionFromMimeType.endsWith(StringDecoder.decode(new byte[0], new byte[0])) || extensionFromMimeType.endsWith(StringDecoder.decode(new byte[0], new byte[0])) || extensionFromMimeType.endsWith(StringDecoder.decode(new byte[0], new byte[0])) || extensionFromMimeType.endsWith(StringDecoder.decode(new byte[0], new byte[0]))))) {
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAppAddEvent(AppAddEvent appAddEvent) {
        // POSTING runs this on the publisher's thread; the work is moved to the handler thread and
        // tagged 7 for adds.
        this.getHandler().post(new ReportTask(7, this, appAddEvent));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAppDelEvent(AppDelEvent appDelEvent) {
        // Same path as adds, tagged 6.
        this.getHandler().post(new ReportTask(6, this, appDelEvent));
    }

    static {
        byte[] bArr = new byte[0];
        DecoderHolder.INSTANCE.getClass();
        // threadName is set here, before any instance can call getHandler.
        threadName = StringDecoder.decode(bArr, new byte[0]);
        TAG = StringDecoder.decode(new byte[0], new byte[0]);
        entries = new SparseArray();
    }
}
