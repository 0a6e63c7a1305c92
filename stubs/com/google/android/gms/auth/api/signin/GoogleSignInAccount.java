// Stand-in for Play services' GoogleSignInAccount (com.google.android.gms:play-services-auth): a signed-in Google account.
// It carries nothing here; only its type and parcel creator are used.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {}

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        public GoogleSignInAccount createFromParcel(Parcel in) { return new GoogleSignInAccount(); }
        public GoogleSignInAccount[] newArray(int n) { return new GoogleSignInAccount[n]; }
    };
}
