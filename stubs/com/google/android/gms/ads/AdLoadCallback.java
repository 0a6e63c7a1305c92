// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ads here, every load fails with "no fill"; other calls succeed.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}
    public void onAdFailedToLoad(LoadAdError error) {}
}
