// Stand-in for Play services' AccountChangeEvent (com.google.android.gms:play-services-auth-base): one change to a Google account.
package com.google.android.gms.auth;

import android.os.Parcelable;

import app.auth.parcel.AccountChangeEventCreator;

/**
 * Not Parcelable and has public fields, unlike Play services' parcelable class with getters.
 */
public final class AccountChangeEvent {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AccountChangeEvent> CREATOR = new AccountChangeEventCreator();

    public final int version;
    public final long id;
    public final String accountName;
    public final int changeType;
    public final int eventIndex;
    public final String changeData;

    public AccountChangeEvent(int version, long id, String accountName, int changeType, int eventIndex, String changeData) {
        this.version = version;
        this.id = id;
        this.accountName = accountName;
        this.changeType = changeType;
        this.eventIndex = eventIndex;
        this.changeData = changeData;
    }
}
