// Stand-in for a Mobile Ads internal (obfuscated pz0): a preloaded ad unit: id (WWWW̏), publisher id (WWWȏ) and format (WWWW̏()).
package com.google.android.gms.internal.ads;

public class pz0 {
    public String WWWW̏WWWWβ̏;
    public String WWWȏWWWoನ̑;
    public int format;

    /** The format's name, as telemetry reports it. */
    public String WWWW̏WWWWβ̏() {
        return wu0.WWWW̏WWWWβ̏(format);
    }
}
