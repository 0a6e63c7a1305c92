// Stand-in for a Mobile Ads internal (obfuscated aw0): turns an ad request parcel into the request a loader takes (the stand-in passes the parcel on).
package com.google.android.gms.internal.ads;

public final class aw0 {
    public static Object WWo᪙WWoг᪙(zzbvq parcel) {
        return parcel;
    }
}
