package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

// Mobile Ads' native ad under its obfuscated name; WWWW֭WWWWྥ֭ = destroy.
public abstract class np extends NativeAd {
    public void WWWW֭WWWWྥ֭() {
        destroy();
    }
}
