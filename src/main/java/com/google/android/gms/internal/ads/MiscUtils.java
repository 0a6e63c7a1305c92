// MiscUtils: rp1's decode-then-append and Analytics helpers under the names SettingsItemHandler uses.
package com.google.android.gms.internal.ads;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static void decodeInto(Object decoder, byte[] data, byte[] key, StringBuilder builder) {
        rp1.WWo௹WWoਠ௹(decoder, data, key, builder);
    }

    public static void logEvent(FirebaseAnalytics analytics, String name) {
        rp1.logAnalyticsEvent(analytics, name);
    }
}
