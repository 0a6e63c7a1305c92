// Stand-in for a measurement SDK flag group (obfuscated m6_2): get() gives the group's flags.
package com.google.android.gms.internal.measurement;

public final class m6_2 {
    public static final m6_2 WWWWWກWWWWWȝກ = new m6_2();

    public Object get() {
        return this;
    }
}
