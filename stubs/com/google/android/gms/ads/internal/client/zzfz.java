// Stand-in for a Mobile Ads internal (obfuscated zzfz): a parcel holding one string.
package com.google.android.gms.ads.internal.client;

public final class zzfz {
    public final String value;

    public zzfz(String value) {
        this.value = value;
    }
}
