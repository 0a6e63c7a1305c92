// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): rewarded and rewarded-interstitial loads fill with a plain stand-in ad (it plays in AdActivity); every other load fails with "no fill"; other calls succeed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdImpression() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
}
