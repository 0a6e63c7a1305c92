// Stand-in for Play services FIDO's Transport (com.google.android.gms.fido.common): an authenticator transport, parcelled
// as its name; PublicKeyCredentialDescriptor holds a list of them.
package com.google.android.gms.fido.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class Transport implements Parcelable {
    public final String name;

    public Transport(String name) { this.name = name; }

    @Override public String toString() { return name; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(name); }

    public static final Creator<Transport> CREATOR = new Creator<Transport>() {
        public Transport createFromParcel(Parcel in) { return new Transport(in.readString()); }
        public Transport[] newArray(int n) { return new Transport[n]; }
    };
}
