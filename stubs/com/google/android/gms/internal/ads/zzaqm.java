// Stand-in for a Mobile Ads internal (zzaqm): the error a URL load ends with.
package com.google.android.gms.internal.ads;

public class zzaqm extends Exception {
    public zzaqm() {
    }

    public zzaqm(String message) {
        super(message);
    }
}
