// Stand-in for Play services' TokenData (com.google.android.gms:play-services-auth-base): an OAuth token with its expiry and scopes.
package com.google.android.gms.auth;

import java.util.List;

public final class TokenData {
    public final int version;
    public final String token;
    public final Long expirationTimeSecs;
    public final boolean isCached;
    public final boolean isSnowballed;
    public final List<String> grantedScopes;
    public final String scopeData;

    public TokenData(int version, String token, Long expirationTimeSecs, boolean isCached, boolean isSnowballed,
                     List<String> grantedScopes, String scopeData) {
        this.version = version;
        this.token = token;
        this.expirationTimeSecs = expirationTimeSecs;
        this.isCached = isCached;
        this.isSnowballed = isSnowballed;
        this.grantedScopes = grantedScopes;
        this.scopeData = scopeData;
    }
}
