// Stand-in for play-services-instantapps' parcelable zzam: four string arrays, read by nothing here.
package com.google.android.gms.internal.instantapps;

public final class zzam {
    public final String[] first;
    public final String[] second;
    public final String[] third;
    public final String[] fourth;

    public zzam(String[] first, String[] second, String[] third, String[] fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
