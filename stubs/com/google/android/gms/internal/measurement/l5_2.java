// Stand-in for a measurement SDK flag group (obfuscated l5_2): its single instance holds the group's flags (m5_2).
package com.google.android.gms.internal.measurement;

public final class l5_2 {
    public static final l5_2 WWWWWກWWWWWȝກ = new l5_2();
    public final FlagsSupplier WWWWoඤWWWWoెඤ = new FlagsSupplier(new m5_2());
}
