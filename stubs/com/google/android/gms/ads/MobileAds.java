// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): rewarded and rewarded-interstitial loads fill with a plain stand-in ad (it plays in AdActivity); every other load fails with "no fill"; other calls succeed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

public final class MobileAds {
    private MobileAds() {}
    public static void initialize(Context context) {}
    public static void initialize(Context context, OnInitializationCompleteListener l) {
        InitializationStatus status = Collections::emptyMap;
        new Handler(Looper.getMainLooper()).post(() -> l.onInitializationComplete(status));
    }
    public static void setAppMuted(boolean muted) {}
    public static void setAppVolume(float volume) {}
    public static String getVersion() { return "0.0.0"; }
    // Posts the "no fill" failure that loads of the formats this stand-in does not fill end with.
    public static void failLoad(AdLoadCallback<?> cb) { new Handler(Looper.getMainLooper()).post(() -> cb.onAdFailedToLoad(LoadAdError.noFill())); }
    // Posts the loaded ad, as the rewarded and rewarded-interstitial loads end.
    public static <T> void fill(AdLoadCallback<T> cb, T ad) { new Handler(Looper.getMainLooper()).post(() -> cb.onAdLoaded(ad)); }
}
