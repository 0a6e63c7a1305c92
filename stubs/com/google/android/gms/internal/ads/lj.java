// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the native-ad listener the loader's binder takes (obfuscated lj); kind 1 hands the ad to the app's listener.
package com.google.android.gms.internal.ads;

import ads.AdLoadListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class lj implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Object listener;

    public lj(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        ((AdLoadListener) listener).onAdLoaded((np) ad);
    }
}
