// Stand-in for Play services FIDO2's FidoCredentialDetails (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// a stored FIDO2 credential's details. Built from a parcel by fido.parcel.FidoCredentialDetailsCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;
import android.accounts.Account;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.FidoCredentialDetailsCreator;

public final class FidoCredentialDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FidoCredentialDetails> CREATOR = new FidoCredentialDetailsCreator();

    public final String userName;
    public final String userDisplayName;
    public final byte[] userId;
    public final byte[] credentialId;
    public final boolean isDiscoverable;
    public final boolean isPaymentCredential;
    public final long lastUsedTime;
    public final Account account;
    public final boolean field9;

    public FidoCredentialDetails(String userName, String userDisplayName, byte[] userId, byte[] credentialId, boolean isDiscoverable, boolean isPaymentCredential, long lastUsedTime, Account account, boolean field9) {
        this.userName = userName;
        this.userDisplayName = userDisplayName;
        this.userId = userId;
        this.credentialId = credentialId;
        this.isDiscoverable = isDiscoverable;
        this.isPaymentCredential = isPaymentCredential;
        this.lastUsedTime = lastUsedTime;
        this.account = account;
        this.field9 = field9;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, userName, userDisplayName, userId, credentialId, isDiscoverable, isPaymentCredential, lastUsedTime, account, field9}; }
}
