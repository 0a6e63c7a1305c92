// Stand-in for a Mobile Ads internal (obfuscated zzfdd): a call into an adapter threw.
package com.google.android.gms.internal.ads;

public class zzfdd extends Exception {
    public zzfdd(Throwable cause) {
        super(cause);
    }
}
