// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): rewarded and rewarded-interstitial loads fill with a plain stand-in ad (it plays in AdActivity); every other load fails with "no fill"; other calls succeed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private AdListener listener;
    private AdSize size;
    private String unitId;
    protected BaseAdView(Context context) { super(context); }
    protected BaseAdView(Context context, AttributeSet attrs) { super(context, attrs); }
    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {}
    public void setAdListener(AdListener l) { listener = l; }
    public AdListener getAdListener() { return listener; }
    public void setAdSize(AdSize s) { size = s; }
    public AdSize getAdSize() { return size; }
    public void setAdUnitId(String id) { unitId = id; }
    public String getAdUnitId() { return unitId; }
    public void loadAd(AdRequest request) {
        AdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(LoadAdError.noFill()));
    }
    public void pause() {}
    public void resume() {}
    public void destroy() {}
}
