// Stand-in for the ADB module (libadb), not served by any registry: the foreground service that pairs with the
// device's wireless debugging. Nothing to pair with here: it stops at once.
package com.android.libadb.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlin.Lazy;
import kotlin.LazyKt;

public class AdbPairingService extends Service {
    public static final String TAG = "AdbPairingService";
    public static final String NOTIFICATION_CHANNEL = "adb_pairing";
    public Object pairingInfo;
    public final Lazy<Object> pairingAction = LazyKt.lazy(() -> null);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
