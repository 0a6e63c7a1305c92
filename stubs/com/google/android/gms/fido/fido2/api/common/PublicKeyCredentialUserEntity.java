// Stand-in for Play services FIDO2's PublicKeyCredentialUserEntity (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// the user of a create request. Built from a parcel by fido.parcel.PublicKeyCredentialUserEntityCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.PublicKeyCredentialUserEntityCreator;

public final class PublicKeyCredentialUserEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialUserEntity> CREATOR = new PublicKeyCredentialUserEntityCreator();

    public final String name;
    public final String icon;
    public final String displayName;
    public final byte[] id;

    /**
     * The library's constructor takes id first and rejects null id, name or displayName; this one
     * does neither.
     */
    public PublicKeyCredentialUserEntity(String name, String icon, String displayName, byte[] id) {
        this.name = name;
        this.icon = icon;
        this.displayName = displayName;
        this.id = id;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, id, name, icon, displayName}; }
}
