// Stand-in for Play services FIDO2's PublicKeyCredentialRpEntity (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// the relying party of a create request. Built from a parcel by fido.parcel.PublicKeyCredentialRpEntityCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.PublicKeyCredentialRpEntityCreator;

public final class PublicKeyCredentialRpEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialRpEntity> CREATOR = new PublicKeyCredentialRpEntityCreator();

    public final String id;
    public final String name;
    public final String icon;

    public PublicKeyCredentialRpEntity(String id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, id, name, icon}; }
}
