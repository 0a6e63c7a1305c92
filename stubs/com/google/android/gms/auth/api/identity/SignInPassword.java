// Stand-in for Play services' SignInPassword (com.google.android.gms:play-services-auth, Identity API): a saved user name and password.
package com.google.android.gms.auth.api.identity;

public final class SignInPassword {
    public final String id;
    public final String password;

    public SignInPassword(String id, String password) {
        this.id = id;
        this.password = password;
    }
}
