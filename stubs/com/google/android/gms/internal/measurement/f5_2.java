// Stand-in for a measurement SDK flag group (obfuscated f5_2): its single instance holds the group's flags (g5_2).
package com.google.android.gms.internal.measurement;

public final class f5_2 {
    public static final f5_2 WWWWWກWWWWWȝກ = new f5_2();
    public final FlagsSupplier WWWWoඤWWWWoెඤ = new FlagsSupplier(new g5_2());
}
