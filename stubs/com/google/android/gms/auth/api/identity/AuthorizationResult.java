// Stand-in for Play services' AuthorizationResult (com.google.android.gms:play-services-auth, Identity API): the tokens an authorization granted, or the intent that asks the user.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.List;

public final class AuthorizationResult {
    public final String serverAuthCode;
    public final String accessToken;
    public final String idToken;
    public final List<String> grantedScopes;
    public final GoogleSignInAccount googleSignInAccount;
    public final PendingIntent pendingIntent;

    public AuthorizationResult(String serverAuthCode, String accessToken, String idToken, List<String> grantedScopes,
                               GoogleSignInAccount googleSignInAccount, PendingIntent pendingIntent) {
        this.serverAuthCode = serverAuthCode;
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.grantedScopes = grantedScopes;
        this.googleSignInAccount = googleSignInAccount;
        this.pendingIntent = pendingIntent;
    }
}
