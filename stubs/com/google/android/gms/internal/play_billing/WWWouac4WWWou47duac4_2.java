// Stand-in for Play Billing's internal logger (obfuscated WWWouac4…_2).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class WWWouac4WWWou47duac4_2 {
    /** Verbose. */
    public static void WWWWҍWWWWּҍ(String tag, String message) {
        Log.v(tag, message);
    }

    /** Warning with a throwable. */
    public static void WWWoԻWWWoͷԻ(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
