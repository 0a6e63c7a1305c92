// Stand-in for Firebase Auth's FacebookAuthCredential (relocated to com.android.auth): a facebook.com sign-in credential (token, second token).
package com.android.auth;

import android.os.Parcel;

public class FacebookAuthCredential extends AuthCredential {
    public final String token;
    public final String secondToken;

    public FacebookAuthCredential(String token, String secondToken) {
        this.token = token;
        this.secondToken = secondToken;
    }

    public String getProviderId() { return "facebook.com"; }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeString(secondToken);
    }
}
