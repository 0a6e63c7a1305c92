// Stand-in for play-services-oss-licenses' License (zzd): name, offset and length of its text in the licences resource.
package com.google.android.gms.internal.oss_licenses;

public final class zzd {
    public final String name;
    /** Offset of the licence text. */
    public final long WWWWWກWWWWWȝກ;
    /** Length of the licence text. */
    public final int WWWWຍWWWWોຍ;

    public zzd(String name, long offset, int length) {
        this.name = name;
        this.WWWWWກWWWWWȝກ = offset;
        this.WWWWຍWWWWોຍ = length;
    }

    @Override
    public String toString() { return name; }
}
