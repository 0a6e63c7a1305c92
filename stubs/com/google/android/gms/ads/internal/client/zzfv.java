// Stand-in for a Mobile Ads internal (obfuscated zzfv): a parcel of a string, a number, an ad request and a count.
package com.google.android.gms.ads.internal.client;

public final class zzfv {
    public final String name;
    public final int number;
    public final zzm request;
    public final int count;

    public zzfv(String name, int number, zzm request, int count) {
        this.name = name;
        this.number = number;
        this.request = request;
        this.count = count;
    }
}
