// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): rewarded and rewarded-interstitial loads fill with a plain stand-in ad (it plays in AdActivity); every other load fails with "no fill"; other calls succeed.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0, ERROR_CODE_INVALID_REQUEST = 1, ERROR_CODE_NETWORK_ERROR = 2, ERROR_CODE_NO_FILL = 3;
    public AdRequest(Builder builder) {}
    public static class Builder {
        public Builder addKeyword(String keyword) { return this; }
        public Builder setContentUrl(String url) { return this; }
        public AdRequest build() { return new AdRequest(this); }
    }
}
