// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the SDK's flag set (obfuscated of_2); WWWW̏WWWWβ̏ loads the flags for a context (nothing to load here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class of_2 {
    public static final rg_2 R9 = new rg_2(Boolean.FALSE);

    private of_2() {
    }

    public static void WWWW̏WWWWβ̏(Context context) {
    }
}
