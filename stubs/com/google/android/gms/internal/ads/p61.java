// Stand-in for a Mobile Ads internal (obfuscated p61): a wrapper around a g71 source.
package com.google.android.gms.internal.ads;

public final class p61 {
    public final g71 delegate;

    private p61(g71 delegate) {
        this.delegate = delegate;
    }

    public static p61 wrap(g71 delegate) {
        return new p61(delegate);
    }
}
