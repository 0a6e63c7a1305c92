// Stand-in for a Mobile Ads internal (obfuscated wu0): one ad preload request (ad unit, request id, format).
package com.google.android.gms.internal.ads;

public class wu0 {
    /** Set when a failed request should drain the whole queue. */
    public boolean WWWoễWWWoಇễ;
    /** Ad unit id. */
    public String WWo௹WWoਠ௹;
    /** Request id. */
    public String WWWWᮭWWWWᆏᮭ;
    /** Ad format, as AdFormat's numbers. */
    public int WWWWo̐WWWWoȄ̐;

    /** The name of an ad format number, as reported in telemetry. */
    public static String WWWW̏WWWWβ̏(int format) {
        switch (format) {
            case 0: return "banner";
            case 1: return "interstitial";
            case 2: return "rewarded";
            case 3: return "rewarded_interstitial";
            case 4: return "native";
            case 6: return "app_open_ad";
            default: return "unknown";
        }
    }
}
