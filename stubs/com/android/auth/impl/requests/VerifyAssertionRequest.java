// Stand-in for Firebase Auth's internal verifyAssertion request body (relocated to com.android.auth.impl.requests).
package com.android.auth.impl.requests;

public class VerifyAssertionRequest {
    public final String idToken, accessToken, providerId, tokenSecret, pendingToken, rawNonce;
    /** The signed-in user's ID token, set when the credential is linked to that user. */
    public String token;
    /** Tenant id. */
    public String WWWWWກWWWWWȝກ;

    public VerifyAssertionRequest(String idToken, String accessToken, String providerId, String tokenSecret,
            String pendingToken, String rawNonce) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.providerId = providerId;
        this.tokenSecret = tokenSecret;
        this.pendingToken = pendingToken;
        this.rawNonce = rawNonce;
    }
}
