// Stand-in for Play services FIDO2's AuthenticatorAttestationResponse (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an authenticator's answer to a register (create) request. Built from a parcel by fido.parcel.AuthenticatorAttestationResponseCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.AuthenticatorAttestationResponseCreator;

/**
 * Keeps the parts as public final fields; the public class reads them through getters such as
 * getAttestationObject().
 */
public final class AuthenticatorAttestationResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticatorAttestationResponse> CREATOR = new AuthenticatorAttestationResponseCreator();

    public final byte[] keyHandle;
    public final byte[] clientDataJSON;
    public final byte[] attestationObject;
    public final String[] transports;

    public AuthenticatorAttestationResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] attestationObject, String[] transports) {
        this.keyHandle = keyHandle;
        this.clientDataJSON = clientDataJSON;
        this.attestationObject = attestationObject;
        this.transports = transports;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, keyHandle, clientDataJSON, attestationObject, transports}; }
}
