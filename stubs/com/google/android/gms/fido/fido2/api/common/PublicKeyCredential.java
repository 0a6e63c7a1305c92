// Stand-in for Play services FIDO2's PublicKeyCredential (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// a FIDO2 credential with the authenticator's response. Built from a parcel by fido.parcel.PublicKeyCredentialCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.PublicKeyCredentialCreator;

/**
 * Keeps all three responses as separate public fields; the public class hands out the response
 * through getResponse() and has no such fields.
 */
public final class PublicKeyCredential extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredential> CREATOR = new PublicKeyCredentialCreator();

    public final String id;
    public final String type;
    public final byte[] rawId;
    public final AuthenticatorAttestationResponse attestationResponse;
    public final AuthenticatorAssertionResponse assertionResponse;
    public final AuthenticatorErrorResponse errorResponse;
    public final AuthenticationExtensionsClientOutputs clientExtensionResults;
    public final String authenticatorAttachment;

    public PublicKeyCredential(String id, String type, byte[] rawId, AuthenticatorAttestationResponse attestationResponse, AuthenticatorAssertionResponse assertionResponse, AuthenticatorErrorResponse errorResponse, AuthenticationExtensionsClientOutputs clientExtensionResults, String authenticatorAttachment) {
        this.id = id;
        this.type = type;
        this.rawId = rawId;
        this.attestationResponse = attestationResponse;
        this.assertionResponse = assertionResponse;
        this.errorResponse = errorResponse;
        this.clientExtensionResults = clientExtensionResults;
        this.authenticatorAttachment = authenticatorAttachment;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, id, type, rawId, attestationResponse, assertionResponse, errorResponse, clientExtensionResults, authenticatorAttachment}; }
}
