// Stand-in for a measurement SDK flag group (obfuscated v6_2): its single instance holds the group's flags (w6_2).
package com.google.android.gms.internal.measurement;

public final class v6_2 {
    public static final v6_2 WWWWWກWWWWWȝກ = new v6_2();
    public final FlagsSupplier WWWWoඤWWWWoెඤ = new FlagsSupplier(new w6_2());
}
