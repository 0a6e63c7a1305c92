// Stand-in for Play services FIDO2's AuthenticatorAssertionResponse (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an authenticator's answer to a sign (get) request. Built from a parcel by fido.parcel.AuthenticatorAssertionResponseCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.AuthenticatorAssertionResponseCreator;

/**
 * Keeps the five byte arrays as public final fields; the public class reads them through getters
 * such as getKeyHandle(), getClientDataJSON() and getSignature().
 */
public final class AuthenticatorAssertionResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticatorAssertionResponse> CREATOR = new AuthenticatorAssertionResponseCreator();

    public final byte[] keyHandle;
    public final byte[] clientDataJSON;
    public final byte[] authenticatorData;
    public final byte[] signature;
    public final byte[] userHandle;

    public AuthenticatorAssertionResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] authenticatorData, byte[] signature, byte[] userHandle) {
        this.keyHandle = keyHandle;
        this.clientDataJSON = clientDataJSON;
        this.authenticatorData = authenticatorData;
        this.signature = signature;
        this.userHandle = userHandle;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, keyHandle, clientDataJSON, authenticatorData, signature, userHandle}; }
}
