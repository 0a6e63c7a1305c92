// Stand-in for Play services' ClearTokenRequest (com.google.android.gms:play-services-auth, Identity API): asks to clear a cached token.
package com.google.android.gms.auth.api.identity;

public final class ClearTokenRequest {
    public final String token;
    public final String sessionId;

    public ClearTokenRequest(String token, String sessionId) {
        this.token = token;
        this.sessionId = sessionId;
    }
}
