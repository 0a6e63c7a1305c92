// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): NativeAdOptionsParcel (the loader takes no options here).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzgc;

public final class zzbge {
    public zzbge(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                 int adChoicesPlacement, zzgc videoOptions, boolean customMuteThisAd, int mediaAspectRatio, int swipeDirection,
                 boolean swipeGestures, int clickGestureDirection) {
    }
}
