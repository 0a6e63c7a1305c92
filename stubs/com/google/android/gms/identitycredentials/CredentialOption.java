// Stand-in for the identity-credentials CredentialOption: one kind of credential a get request asks for.
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcelable;
import app.miretra.CredentialOptionCreator;

/**
 * Implements no Parcelable, unlike the library's parcelable class, so instances cannot be written
 * to a parcel.
 */
public final class CredentialOption {
    public final String type;
    public final Bundle credentialRetrievalData;
    public final Bundle candidateQueryData;
    public final String requestMatcher;
    public final String requestType;
    public final String protocolType;

    public CredentialOption(String type, Bundle credentialRetrievalData, Bundle candidateQueryData, String requestMatcher, String requestType, String protocolType) {
        this.type = type;
        this.credentialRetrievalData = credentialRetrievalData;
        this.candidateQueryData = candidateQueryData;
        this.requestMatcher = requestMatcher;
        this.requestType = requestType;
        this.protocolType = protocolType;
    }

    public static final Parcelable.Creator<CredentialOption> CREATOR = new CredentialOptionCreator();
}
