// Stand-in for Mobile Ads' internal error parcel (zze): WWWWoඤ is the error code.
// The error as a LoadAdError for listeners (adclient.ForwardingAdListener).
package com.google.android.gms.ads.internal.client;

public class zze {
    public int WWWWoඤWWWWoెඤ;

    /** This error as the LoadAdError the SDK reports (its code; no message or domain is kept here). */
    public com.google.android.gms.ads.LoadAdError WWWWᬭWWWWɿᬭ() {
        return new com.google.android.gms.ads.LoadAdError(WWWWoඤWWWWoెඤ, null, null);
    }
}
