// Stand-in for a Mobile Ads internal (obfuscated zzfx): a version parcel of two numbers.
package com.google.android.gms.ads.internal.client;

public final class zzfx {
    public final int major;
    public final int minor;

    public zzfx(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }
}
