// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): rewarded and rewarded-interstitial loads fill with a plain stand-in ad (it plays in AdActivity); every other load fails with "no fill"; other calls succeed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

// load() fills with the stand-in's ad: shown, it plays in AdActivity and rewards when closed.
public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) { MobileAds.fill(callback, new Filled(adUnitId)); }
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
    public abstract FullScreenContentCallback getFullScreenContentCallback();
    public abstract void setImmersiveMode(boolean immersive);
    public abstract String getAdUnitId();
    public abstract void show(Activity activity, com.google.android.gms.ads.OnUserEarnedRewardListener listener);

    private static final class Filled extends RewardedAd {
        private final AdActivity.Content content;
        Filled(String adUnitId) { content = new AdActivity.Content(adUnitId); }
        @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { content.setFullScreenContentCallback(callback); }
        @Override public FullScreenContentCallback getFullScreenContentCallback() { return content.getFullScreenContentCallback(); }
        @Override public void setImmersiveMode(boolean immersive) { content.setImmersiveMode(immersive); }
        @Override public String getAdUnitId() { return content.getAdUnitId(); }
        @Override public void show(Activity activity, com.google.android.gms.ads.OnUserEarnedRewardListener listener) { content.show(activity, listener); }
    }
}
