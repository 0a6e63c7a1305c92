// Stand-in for Firebase Auth's EmailAuthCredential (relocated to com.android.auth): an e-mail with a password or a sign-in link.
package com.android.auth;

import android.os.Parcel;

public class EmailAuthCredential extends AuthCredential {
    public final String email;
    public final String password;
    public final String signInLink;

    public EmailAuthCredential(String email, String password, String signInLink) {
        this.email = email;
        this.password = password;
        this.signInLink = signInLink;
    }

    @Override
    public String getProviderId() {
        return "password";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(signInLink);
    }
}
