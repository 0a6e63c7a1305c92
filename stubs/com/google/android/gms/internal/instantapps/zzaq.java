// Stand-in for play-services-instantapps' parcelable zzaq: a string and six flags (obfuscated field names as its
// creator sets them), read by nothing here.
package com.google.android.gms.internal.instantapps;

public final class zzaq {
    public boolean WWWWoඤWWWWoెඤ;
    public String WWWWWກWWWWWȝກ;
    public boolean WWWWຍWWWWોຍ;
    public boolean WWີWWഫີ;
    public boolean WWWWཀྵWWWWࠤཀྵ;
    public boolean WWoၑWWoړၑ;
    public boolean WWWWၗWWWW३ၗ;

    public zzaq(int unused) {
    }
}
