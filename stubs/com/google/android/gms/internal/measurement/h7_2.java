// Stand-in for a measurement SDK flag group (obfuscated h7_2): its single instance holds the group's flags (i7_2).
package com.google.android.gms.internal.measurement;

public final class h7_2 {
    public static final h7_2 WWWWWກWWWWWȝກ = new h7_2();
    public final FlagsSupplier WWWWoඤWWWWoెඤ = new FlagsSupplier(new i7_2());
}
