// Stand-in for Play services' RevokeAccessRequest (com.google.android.gms:play-services-auth, Identity API): asks to revoke an account's granted scopes.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public final class RevokeAccessRequest {
    public final List<Scope> scopes;
    public final Account account;
    public final String sessionId;

    public RevokeAccessRequest(List<Scope> scopes, Account account, String sessionId) {
        this.scopes = scopes;
        this.account = account;
        this.sessionId = sessionId;
    }
}
