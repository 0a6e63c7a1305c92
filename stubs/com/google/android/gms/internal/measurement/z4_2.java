// Stand-in for a measurement SDK flag group (obfuscated z4_2): get() gives the group's flags.
package com.google.android.gms.internal.measurement;

public final class z4_2 {
    public static final z4_2 WWWWWກWWWWWȝກ = new z4_2();

    public Object get() {
        return this;
    }
}
