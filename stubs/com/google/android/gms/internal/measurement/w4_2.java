// Stand-in for a measurement SDK flag group (obfuscated w4_2): its single instance holds the group's flags (x4_2).
package com.google.android.gms.internal.measurement;

public final class w4_2 {
    public static final w4_2 WWWWWກWWWWWȝກ = new w4_2();
    public final FlagsSupplier WWWWoඤWWWWoెඤ = new FlagsSupplier(new x4_2());
}
