// Stand-in for Firebase Auth's GoogleAuthCredential (relocated to com.android.auth): a google.com sign-in credential (token, second token).
package com.android.auth;

import android.os.Parcel;

public class GoogleAuthCredential extends AuthCredential {
    public final String token;
    public final String secondToken;

    public GoogleAuthCredential(String token, String secondToken) {
        this.token = token;
        this.secondToken = secondToken;
    }

    public String getProviderId() { return "google.com"; }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeString(secondToken);
    }
}
