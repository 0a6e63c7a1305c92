// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): rewarded and rewarded-interstitial loads fill with a plain stand-in ad (it plays in AdActivity); every other load fails with "no fill"; other calls succeed.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50), LARGE_BANNER = new AdSize(320, 100), MEDIUM_RECTANGLE = new AdSize(300, 250);
    private final int width, height;
    public AdSize(int width, int height) { this.width = width; this.height = height; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) { return new AdSize(width, 50); }
}
