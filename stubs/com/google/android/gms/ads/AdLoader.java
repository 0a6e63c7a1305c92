// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): rewarded and rewarded-interstitial loads fill with a plain stand-in ad (it plays in AdActivity); every other load fails with "no fill"; other calls succeed.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final AdListener listener;
    AdLoader(AdListener l) { listener = l; }
    public void loadAd(AdRequest request) {
        AdListener l = listener;
        if (l != null) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(LoadAdError.noFill()));
    }
    public boolean isLoading() { return false; }
    public static final class Builder {
        private AdListener l;
        public Builder(Context context, String adUnitId) {}
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { return this; }
        public Builder withAdListener(AdListener listener) { l = listener; return this; }
        public AdLoader build() { return new AdLoader(l); }
    }
}
