/*
 * Reapplies queued changes to the current app list on a worker thread: it copies appCache's list,
 * lets AppListManager.drainPending update the copy, then posts the copy back into appCache.
 */
package app.backup2;

import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;

import decoding.DecoderHolder;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class LoadAppsTask extends ThreadUtils.SimpleTask {
    public final AppListManager manager;

    public LoadAppsTask(AppListManager appListManager) {
        this.manager = appListManager;
    }

    @Override // com.blankj.utilcode.util.ThreadUtils.SimpleTask
    public final Object doInBackground() {
        ArrayList arrayList;
        DecoderHolder.INSTANCE.getClass();
        byte[] bArr = new byte[0];
        Log.d(StringDecoder.decode(bArr, new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        AppListManager appListManager = this.manager;
        List value = (List) appListManager.appCache.getValue();
        // No list has been published yet, so pending changes are applied to an empty list.
        if (value == null) {
            arrayList = new ArrayList();
        } else {
            // Shallow copy, so drainPending changes a new list and not the one appCache currently
            // holds.
            arrayList = new ArrayList(value);
        }
        AppListManager.drainPending(appListManager, arrayList);
        Log.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + arrayList.size());
        // Posted rather than set because doInBackground runs off the main thread; onSuccess does
        // nothing further.
        appListManager.appCache.postValue(arrayList);
        return null;
    }

    @Override // com.blankj.utilcode.util.ThreadUtils.SimpleTask
    public final void onSuccess(Object obj) {
    }
}
