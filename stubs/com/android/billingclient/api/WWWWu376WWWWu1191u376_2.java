// Stand-in for Play Billing's client internals as the reconnection callbacks see them (obfuscated WWWWu376…_2):
// WWWWຍ is the app's connection listener (null when none), WWWWϙ the main-thread handler.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

public class WWWWu376WWWWu1191u376_2 {
    public WWWWu3d9WWWWu10d4u3d9_2 WWWWຍWWWWોຍ;
    public final Handler WWWWϙWWWWეϙ = new Handler(Looper.getMainLooper());
}
