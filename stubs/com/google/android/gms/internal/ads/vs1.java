// Stand-in for a Mobile Ads internal (obfuscated vs1): two lists of entries built together.
package com.google.android.gms.internal.ads;

import java.util.List;

public class vs1 {
    public final List<?> first;
    public final List<?> second;

    public vs1(List<?> first, List<?> second) {
        this.first = first;
        this.second = second;
    }
}
