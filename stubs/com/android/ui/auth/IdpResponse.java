// Stand-in for FirebaseUI's IdpResponse (relocated to com.android.ui.auth): the sign-in flow's answer in a result Intent.
package com.android.ui.auth;

import android.content.Intent;

import com.android.auth.AppUser;

import java.io.Serializable;

public class IdpResponse implements Serializable {
    public static final String EXTRA = "extra_idp_response";

    public Exception exception;
    /** A finished sign-in's provider, e-mail address and the provider's token. */
    public String providerType, email, idpToken;

    /** fromError: a response that carries only the error. */
    public static Intent fromException(Exception e) {
        IdpResponse response = new IdpResponse();
        response.exception = e;
        return new Intent().putExtra(EXTRA, response);
    }

    /** toIntent of a finished sign-in's response for [user]. */
    public static Intent forUser(AppUser user) {
        IdpResponse response = new IdpResponse();
        response.providerType = user.getProviderId();
        response.email = user.getEmail();
        response.idpToken = user.getAccessToken();
        return new Intent().putExtra(EXTRA, response);
    }

    /** fromResultIntent: the response the sign-in screen put in its result, or null. */
    public static IdpResponse WWWWo̐WWWWoȄ̐(Intent intent) {
        return intent == null ? null : (IdpResponse) intent.getSerializableExtra(EXTRA);
    }
}
