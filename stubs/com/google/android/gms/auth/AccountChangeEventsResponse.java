// Stand-in for Play services' AccountChangeEventsResponse (com.google.android.gms:play-services-auth-base): the change events answered.
package com.google.android.gms.auth;

import java.util.List;

public final class AccountChangeEventsResponse {
    public final int version;
    public final List<AccountChangeEvent> events;

    public AccountChangeEventsResponse(int version, List<AccountChangeEvent> events) {
        this.version = version;
        this.events = events;
    }
}
