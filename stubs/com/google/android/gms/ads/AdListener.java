// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ads here, every load fails with "no fill"; other calls succeed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdImpression() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
}
