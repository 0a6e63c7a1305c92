// Stand-in for Firebase Auth's TwitterAuthCredential (relocated to com.android.auth): a twitter.com sign-in credential (token, second token).
package com.android.auth;

import android.os.Parcel;

public class TwitterAuthCredential extends AuthCredential {
    public final String token;
    public final String secondToken;

    public TwitterAuthCredential(String token, String secondToken) {
        this.token = token;
        this.secondToken = secondToken;
    }

    public String getProviderId() { return "twitter.com"; }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeString(secondToken);
    }
}
