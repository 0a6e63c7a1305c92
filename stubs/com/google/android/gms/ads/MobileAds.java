// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ads here, every load fails with "no fill"; other calls succeed.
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
    // Posts the "no fill" failure every load of this stand-in ends with.
    public static void failLoad(AdLoadCallback<?> cb) { new Handler(Looper.getMainLooper()).post(() -> cb.onAdFailedToLoad(LoadAdError.noFill())); }
}
