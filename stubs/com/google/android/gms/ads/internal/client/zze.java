// Stand-in for Mobile Ads' internal error parcel (zze): WWWWoඤ is the error code.
package com.google.android.gms.ads.internal.client;

public class zze {
    public int WWWWoඤWWWWoెඤ;
}
