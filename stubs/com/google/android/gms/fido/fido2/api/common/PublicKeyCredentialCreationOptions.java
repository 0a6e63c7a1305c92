// Stand-in for Play services FIDO2's PublicKeyCredentialCreationOptions (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// a FIDO2 create (register) request. Built from a parcel by fido.parcel.PublicKeyCredentialCreationOptionsCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.List;

import fido.parcel.PublicKeyCredentialCreationOptionsCreator;

/**
 * Built only through this constructor, with no checks on any argument; the public class is built
 * with PublicKeyCredentialCreationOptions.Builder.
 */
public final class PublicKeyCredentialCreationOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialCreationOptions> CREATOR = new PublicKeyCredentialCreationOptionsCreator();

    public final PublicKeyCredentialRpEntity rp;
    public final PublicKeyCredentialUserEntity user;
    public final byte[] challenge;
    public final List<PublicKeyCredentialParameters> parameters;
    public final Double timeoutSeconds;
    public final List<PublicKeyCredentialDescriptor> excludeList;
    public final AuthenticatorSelectionCriteria authenticatorSelection;
    public final Integer requestId;
    public final TokenBinding tokenBinding;
    /**
     * Kept as a raw string; the public class returns it from getAttestationConveyancePreference()
     * as an AttestationConveyancePreference value.
     */
    public final String attestationConveyancePreference;
    public final AuthenticationExtensions authenticationExtensions;
    public final String field13;
    public final ResultReceiver resultReceiver;

    public PublicKeyCredentialCreationOptions(PublicKeyCredentialRpEntity rp, PublicKeyCredentialUserEntity user, byte[] challenge, List<PublicKeyCredentialParameters> parameters, Double timeoutSeconds, List<PublicKeyCredentialDescriptor> excludeList, AuthenticatorSelectionCriteria authenticatorSelection, Integer requestId, TokenBinding tokenBinding, String attestationConveyancePreference, AuthenticationExtensions authenticationExtensions, String field13, ResultReceiver resultReceiver) {
        this.rp = rp;
        this.user = user;
        this.challenge = challenge;
        this.parameters = parameters;
        this.timeoutSeconds = timeoutSeconds;
        this.excludeList = excludeList;
        this.authenticatorSelection = authenticatorSelection;
        this.requestId = requestId;
        this.tokenBinding = tokenBinding;
        this.attestationConveyancePreference = attestationConveyancePreference;
        this.authenticationExtensions = authenticationExtensions;
        this.field13 = field13;
        this.resultReceiver = resultReceiver;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, rp, user, challenge, parameters, timeoutSeconds, excludeList, authenticatorSelection, requestId, tokenBinding, attestationConveyancePreference, authenticationExtensions, field13, resultReceiver}; }
}
