// Stand-in for Play services' Scope (com.google.android.gms.common.api): an OAuth 2.0 scope asked of a Google account.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Scope implements Parcelable {
    public final int versionCode;
    /** The scope's URI. */
    public final String WWWWWກWWWWWȝກ;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.WWWWWກWWWWWȝກ = scopeUri;
    }

    @Override public boolean equals(Object o) { return o instanceof Scope && WWWWWກWWWWWȝກ.equals(((Scope) o).WWWWWກWWWWWȝກ); }
    @Override public int hashCode() { return WWWWWກWWWWWȝກ.hashCode(); }
    @Override public String toString() { return WWWWWກWWWWWȝກ; }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(versionCode);
        out.writeString(WWWWWກWWWWWȝກ);
    }

    public static final Creator<Scope> CREATOR = new Creator<Scope>() {
        public Scope createFromParcel(Parcel in) { return new Scope(in.readInt(), in.readString()); }
        public Scope[] newArray(int n) { return new Scope[n]; }
    };
}
