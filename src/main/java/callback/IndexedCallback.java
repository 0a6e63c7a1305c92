/*
 * Receives package broadcasts; for kind 8 it queues, on the AppListManager held in target, the
 * changed package's name and whether it is still installed.
 */
package callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.backup2.AppListManager;

// Receiver by kind: 8 = host package added/replaced/removed, queued on its AppListManager.
public final class IndexedCallback extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (kind != 8 || data == null) return;
        // A removal that is part of a replace still counts as installed, so an update keeps the
        // app listed.
        boolean removed = Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction()) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        // getSchemeSpecificPart of a package: URI is the package name.
        AppListManager.enqueue((AppListManager) target, data.getSchemeSpecificPart(), !removed);
    }
}
