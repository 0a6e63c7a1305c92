// Stand-in for a measurement SDK flag group (obfuscated u5_2): its single instance holds the group's flags (v5_2).
package com.google.android.gms.internal.measurement;

public final class u5_2 {
    public static final u5_2 WWWWWກWWWWWȝກ = new u5_2();
    public final FlagsSupplier WWWWoඤWWWWoెඤ = new FlagsSupplier(new v5_2());
}
