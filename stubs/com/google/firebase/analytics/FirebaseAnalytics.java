// Stand-in for Firebase Analytics: events and user data go to android.util.Log only.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    static final String TAG = "FA-stub";
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) { return INSTANCE; }

    static FirebaseAnalytics get() { return INSTANCE; }

    /**
     * There are no name or length checks here, unlike the real method, which drops invalid events.
     */
    public void logEvent(String name, Bundle params) { Log.i(TAG, "logEvent " + name + " " + params); }

    public void setUserId(String id) { Log.i(TAG, "setUserId " + id); }

    public void setUserProperty(String name, String value) { Log.i(TAG, "setUserProperty " + name + "=" + value); }

    public void setAnalyticsCollectionEnabled(boolean enabled) { Log.i(TAG, "collection enabled " + enabled); }
}
