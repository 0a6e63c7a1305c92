// Stand-in for Firebase Crashlytics: reports and keys go to android.util.Log only.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    static final String TAG = "Crashlytics-stub";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {}

    /**
     * Needs no initialized FirebaseApp, unlike the real getInstance.
     */
    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void recordException(Throwable throwable) { Log.w(TAG, "recordException", throwable); }

    public void log(String message) { Log.i(TAG, message); }

    public void setCustomKey(String key, String value) { Log.i(TAG, "key " + key + "=" + value); }

    public void setUserId(String id) { Log.i(TAG, "setUserId " + id); }
}
