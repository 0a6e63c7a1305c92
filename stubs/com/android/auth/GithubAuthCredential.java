// Stand-in for Firebase Auth's GithubAuthCredential (relocated to com.android.auth): a github.com sign-in credential (token, second token).
package com.android.auth;

import android.os.Parcel;

public class GithubAuthCredential extends AuthCredential {
    public final String token;
    public final String secondToken;

    public GithubAuthCredential(String token, String secondToken) {
        this.token = token;
        this.secondToken = secondToken;
    }

    public String getProviderId() { return "github.com"; }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeString(secondToken);
    }
}
