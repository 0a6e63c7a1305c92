// Stand-in for a Mobile Ads internal (obfuscated r9_2): a job over an ad loading task, chosen by kind.
package com.google.android.gms.internal.ads;

public final class r9_2 {
    public final int kind;
    public final Object first;

    public r9_2(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }
}
