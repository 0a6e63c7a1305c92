// Stand-in for Play services FIDO2's PublicKeyCredentialParameters (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// a credential type and algorithm a create request accepts. Built from a parcel by fido.parcel.PublicKeyCredentialParametersCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.PublicKeyCredentialParametersCreator;

public final class PublicKeyCredentialParameters extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialParameters> CREATOR = new PublicKeyCredentialParametersCreator();

    public final String type;
    public final Integer algorithm;

    public PublicKeyCredentialParameters(String type, Integer algorithm) {
        this.type = type;
        this.algorithm = algorithm;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, type, algorithm}; }
}
