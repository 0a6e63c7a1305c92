// Stand-in for Firebase Crashlytics (internal CrashlyticsCore): non-fatal reports go to android.util.Log only.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;
import java.util.Map;

public class CrashlyticsCore {
    // The worker task of logException(throwable, customKeys), under its obfuscated name.
    public static void WWWoԻWWWoͷԻ(CrashlyticsCore core, Throwable throwable, Map<String, String> keys) {
        Log.w("Crashlytics-stub", "non-fatal " + keys, throwable);
    }
}
