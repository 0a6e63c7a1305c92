// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): one SDK flag (obfuscated rg_2) with its default; WWWȏWWWoನ̑ is the one for background ad loading, off here.
package com.google.android.gms.internal.ads;

public final class rg_2 {
    public static final rg_2 WWWȏWWWoನ̑ = new rg_2(Boolean.FALSE);
    private final Object value;

    rg_2(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
