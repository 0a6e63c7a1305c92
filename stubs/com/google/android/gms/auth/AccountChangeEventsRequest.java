// Stand-in for Play services' AccountChangeEventsRequest (com.google.android.gms:play-services-auth-base): asks for an account's change events.
package com.google.android.gms.auth;

import android.accounts.Account;

public final class AccountChangeEventsRequest {
    public final int version;
    public final int eventIndex;
    public final String accountName;
    public final Account account;

    public AccountChangeEventsRequest(int version, int eventIndex, String accountName, Account account) {
        this.version = version;
        this.eventIndex = eventIndex;
        this.accountName = accountName;
        this.account = account;
    }
}
