// Stand-in for a Mobile Ads internal (obfuscated rk): makes the empty encryption pattern a CryptoInfo holder starts with.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class rk {
    public static MediaCodec.CryptoInfo.Pattern WWWoԻWWWoͷԻ() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
