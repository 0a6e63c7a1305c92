/*
 * Decides whether the app runs as an instant app and keeps the answer per application context in
 * static fields, guarded by the class lock of the synchronized method.
 */
package app.instantapps;

import android.content.Context;

import sdk.SdkVersions;

/**
 * Checks whether app is an instant app.
 */
public class InstantAppsChecker {

    public static Boolean cachedResult;
    public static Context appContext;

    /**
     * Returns whether the current app is an instant app.
     */
    public static synchronized boolean isInstantApp(final Context context) {
        final Context appContext = context.getApplicationContext();

        // Same result when running in the same context on the same app, so reuse the result.
        if (InstantAppsChecker.appContext != null && cachedResult != null
                && InstantAppsChecker.appContext == appContext) {
            return cachedResult;
        }

        // Cleared first so a stale result is never paired with a new context.
        cachedResult = null;
        // When SdkVersions.isAtLeastO() holds, the PackageManager answers directly; otherwise the
        // class loader is probed for the runtime class.
        if (SdkVersions.isAtLeastO()) {
            cachedResult = appContext.getPackageManager().isInstantApp();
        } else {
            // Without the platform API, look for the instant apps runtime class.
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor."
                        + "InstantAppsRuntime");
                cachedResult = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedResult = Boolean.FALSE;
            }
        }

        // Recorded only once a result exists, so the fast path matches it by identity on the next
        // call.
        InstantAppsChecker.appContext = appContext;
        return cachedResult;
    }
}
