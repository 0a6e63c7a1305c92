// Stand-in for Play services FIDO2's AuthenticationExtensions (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// the extensions of a FIDO2 create/get request. Built from a parcel by fido.parcel.AuthenticationExtensionsCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.AuthenticationExtensionsCreator;

/**
 * Holds every extension in a public final field, with no checks and no builder; the public class
 * keeps them private behind getters such as getFidoAppIdExtension() and
 * getUserVerificationMethodExtension().
 */
public final class AuthenticationExtensions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticationExtensions> CREATOR = new AuthenticationExtensionsCreator();

    public final FidoAppIdExtension fidoAppIdExtension;
    public final zzs cableAuthentication;
    public final UserVerificationMethodExtension userVerificationMethodExtension;
    public final zzz field5;
    public final zzab field6;
    public final zzad field7;
    public final zzu field8;
    public final zzag field9;
    public final GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension;
    public final zzak field11;
    public final zzaw field12;
    public final zzai field13;

    public AuthenticationExtensions(FidoAppIdExtension fidoAppIdExtension, zzs cableAuthentication, UserVerificationMethodExtension userVerificationMethodExtension, zzz field5, zzab field6, zzad field7, zzu field8, zzag field9, GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension, zzak field11, zzaw field12, zzai field13) {
        this.fidoAppIdExtension = fidoAppIdExtension;
        this.cableAuthentication = cableAuthentication;
        this.userVerificationMethodExtension = userVerificationMethodExtension;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.googleThirdPartyPaymentExtension = googleThirdPartyPaymentExtension;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, fidoAppIdExtension, cableAuthentication, userVerificationMethodExtension, field5, field6, field7, field8, field9, googleThirdPartyPaymentExtension, field11, field12, field13}; }
}
