/*
 * Tells whether the device runs Android 8.0 (API 26) or later.
 */
package sdk;

import android.os.Build;

/** Platform version checks. */
public final class SdkVersions {
    private SdkVersions() {}

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
