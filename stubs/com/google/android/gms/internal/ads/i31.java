// Stand-in for a Mobile Ads internal (obfuscated i31): a provider over the session values, chosen by kind.
package com.google.android.gms.internal.ads;

public final class i31 {
    public final int kind;
    public final Object first;

    public i31(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }
}
