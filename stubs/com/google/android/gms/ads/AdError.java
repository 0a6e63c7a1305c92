// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): rewarded and rewarded-interstitial loads fill with a plain stand-in ad (it plays in AdActivity); every other load fails with "no fill"; other calls succeed.
package com.google.android.gms.ads;

public class AdError {
    public static final String UNDEFINED_DOMAIN = "undefined";
    private final int code;
    private final String message, domain;
    public AdError(int code, String message, String domain) { this.code = code; this.message = message; this.domain = domain; }
    public int getCode() { return code; }
    public String getMessage() { return message; }
    public String getDomain() { return domain; }
    public AdError getCause() { return null; }
    @Override public String toString() { return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }"; }
}
