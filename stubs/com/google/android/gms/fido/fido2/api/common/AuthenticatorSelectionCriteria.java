// Stand-in for Play services FIDO2's AuthenticatorSelectionCriteria (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// the authenticator a FIDO2 create request asks for. Built from a parcel by fido.parcel.AuthenticatorSelectionCriteriaCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.AuthenticatorSelectionCriteriaCreator;

/**
 * Keeps the attachment and the other choices as raw strings with no parsing; the public class
 * returns the attachment from getAttachment() as an Attachment value.
 */
public final class AuthenticatorSelectionCriteria extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticatorSelectionCriteria> CREATOR = new AuthenticatorSelectionCriteriaCreator();

    public final String attachment;
    public final Boolean requireResidentKey;
    public final String requireUserVerification;
    public final String residentKeyRequirement;

    public AuthenticatorSelectionCriteria(String attachment, Boolean requireResidentKey, String requireUserVerification, String residentKeyRequirement) {
        this.attachment = attachment;
        this.requireResidentKey = requireResidentKey;
        this.requireUserVerification = requireUserVerification;
        this.residentKeyRequirement = residentKeyRequirement;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, attachment, requireResidentKey, requireUserVerification, residentKeyRequirement}; }
}
