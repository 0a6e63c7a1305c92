// Stand-in for Play services FIDO2's AuthenticatorErrorResponse (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an authenticator's error answer. Built from a parcel by fido.parcel.AuthenticatorErrorResponseCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.AuthenticatorErrorResponseCreator;

public final class AuthenticatorErrorResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticatorErrorResponse> CREATOR = new AuthenticatorErrorResponseCreator();

    /**
     * Keeps the error code as a plain int; the public class returns it from getErrorCode() as an
     * ErrorCode value.
     */
    public final int errorCode;
    public final int internalErrorCode;
    public final String errorMessage;

    public AuthenticatorErrorResponse(int errorCode, int internalErrorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.internalErrorCode = internalErrorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, errorCode, errorMessage, internalErrorCode}; }
}
