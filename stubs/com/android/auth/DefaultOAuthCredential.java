// Stand-in for Firebase Auth's default OAuthCredential (relocated to com.android.auth). The field names are the ones
// AuthCredentialConverter reads, in the slots of VerifyAssertionRequest it fills with them.
package com.android.auth;

import android.os.Parcel;

import com.android.auth.impl.requests.VerifyAssertionRequest;

public class DefaultOAuthCredential extends AuthCredential {
    /** Provider id. */
    public final String token;
    /** OAuth ID token. */
    public final String rawNonce;
    public final String accessToken;
    public final VerifyAssertionRequest verifyRequest;
    /** OAuth token secret. */
    public final String tenantDomain;
    /** Pending token. */
    public final String secondToken;
    /** Raw nonce. */
    public final String sessionId;

    public DefaultOAuthCredential(String providerId, String idToken, String accessToken, VerifyAssertionRequest verifyRequest,
            String secret, String pendingToken, String nonce) {
        this.token = providerId;
        this.rawNonce = idToken;
        this.accessToken = accessToken;
        this.verifyRequest = verifyRequest;
        this.tenantDomain = secret;
        this.secondToken = pendingToken;
        this.sessionId = nonce;
    }

    public String getProviderId() { return token; }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeString(rawNonce);
        out.writeString(accessToken);
        out.writeString(tenantDomain);
        out.writeString(secondToken);
        out.writeString(sessionId);
    }

    public static final Creator<DefaultOAuthCredential> CREATOR = new Creator<DefaultOAuthCredential>() {
        public DefaultOAuthCredential createFromParcel(Parcel in) {
            return new DefaultOAuthCredential(in.readString(), in.readString(), in.readString(), null,
                    in.readString(), in.readString(), in.readString());
        }
        public DefaultOAuthCredential[] newArray(int n) { return new DefaultOAuthCredential[n]; }
    };
}
