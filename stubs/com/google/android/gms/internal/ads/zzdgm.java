// Stand-in for a Mobile Ads internal (obfuscated zzdgm): an adapter failed to initialize.
package com.google.android.gms.internal.ads;

public class zzdgm extends Exception {
    public zzdgm(Throwable cause) {
        super(cause);
    }
}
