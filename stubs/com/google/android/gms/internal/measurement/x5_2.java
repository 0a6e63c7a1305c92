// Stand-in for a measurement SDK flag group (obfuscated x5_2): its single instance holds the group's flags (y5_2).
package com.google.android.gms.internal.measurement;

public final class x5_2 {
    public static final x5_2 WWWWWກWWWWWȝກ = new x5_2();
    public final FlagsSupplier WWWWoඤWWWWoెඤ = new FlagsSupplier(new y5_2());
}
