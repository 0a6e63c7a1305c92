// Stand-in for Play services FIDO2's PublicKeyCredentialRequestOptions (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// a FIDO2 get (sign) request. Built from a parcel by fido.parcel.PublicKeyCredentialRequestOptionsCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.List;

import fido.parcel.PublicKeyCredentialRequestOptionsCreator;

/**
 * Built only through this constructor, with no checks on any argument; the public class is built
 * with PublicKeyCredentialRequestOptions.Builder and reads its fields through getters such as
 * getChallenge() and getAllowList().
 */
public final class PublicKeyCredentialRequestOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialRequestOptions> CREATOR = new PublicKeyCredentialRequestOptionsCreator();

    public final byte[] challenge;
    public final Double timeoutSeconds;
    public final String rpId;
    public final List<PublicKeyCredentialDescriptor> allowList;
    public final Integer requestId;
    public final TokenBinding tokenBinding;
    public final String userVerification;
    public final AuthenticationExtensions authenticationExtensions;
    public final Long field10;
    public final String field11;
    public final ResultReceiver resultReceiver;

    public PublicKeyCredentialRequestOptions(byte[] challenge, Double timeoutSeconds, String rpId, List<PublicKeyCredentialDescriptor> allowList, Integer requestId, TokenBinding tokenBinding, String userVerification, AuthenticationExtensions authenticationExtensions, Long field10, String field11, ResultReceiver resultReceiver) {
        this.challenge = challenge;
        this.timeoutSeconds = timeoutSeconds;
        this.rpId = rpId;
        this.allowList = allowList;
        this.requestId = requestId;
        this.tokenBinding = tokenBinding;
        this.userVerification = userVerification;
        this.authenticationExtensions = authenticationExtensions;
        this.field10 = field10;
        this.field11 = field11;
        this.resultReceiver = resultReceiver;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, challenge, timeoutSeconds, rpId, allowList, requestId, tokenBinding, userVerification, authenticationExtensions, field10, field11, resultReceiver}; }
}
