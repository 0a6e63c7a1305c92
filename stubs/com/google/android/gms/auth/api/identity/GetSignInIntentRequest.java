// Stand-in for Play services' GetSignInIntentRequest (com.google.android.gms:play-services-auth, Identity API): asks for the Google sign-in intent.
package com.google.android.gms.auth.api.identity;

import java.util.List;

public final class GetSignInIntentRequest {
    public final String serverClientId;
    public final String hostedDomainFilter;
    public final String sessionId;
    public final String nonce;
    public final boolean requestVerifiedPhoneNumber;
    public final int theme;
    public final List<Claim> claims;

    public GetSignInIntentRequest(String serverClientId, String hostedDomainFilter, String sessionId, String nonce,
                                  boolean requestVerifiedPhoneNumber, int theme, List<Claim> claims) {
        this.serverClientId = serverClientId;
        this.hostedDomainFilter = hostedDomainFilter;
        this.sessionId = sessionId;
        this.nonce = nonce;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
        this.theme = theme;
        this.claims = claims;
    }
}
