// Stand-in for Play services' SaveAccountLinkingTokenRequest (com.google.android.gms:play-services-auth, Identity API): asks to save an account-linking token.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

import java.util.List;

public final class SaveAccountLinkingTokenRequest {
    public final PendingIntent consentPendingIntent;
    public final String tokenType;
    public final String serviceId;
    public final List<String> scopes;
    public final String sessionId;
    public final int theme;

    public SaveAccountLinkingTokenRequest(PendingIntent consentPendingIntent, String tokenType, String serviceId,
                                          List<String> scopes, String sessionId, int theme) {
        this.consentPendingIntent = consentPendingIntent;
        this.tokenType = tokenType;
        this.serviceId = serviceId;
        this.scopes = scopes;
        this.sessionId = sessionId;
        this.theme = theme;
    }
}
