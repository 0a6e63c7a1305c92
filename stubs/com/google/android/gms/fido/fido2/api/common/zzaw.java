// Stand-in for Play services FIDO2's zzaw (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an obfuscated extension holding one string. Built from a parcel by fido.parcel.SingleStringExtensionCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.SingleStringExtensionCreator;

public final class zzaw extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaw> CREATOR = new SingleStringExtensionCreator();

    public final String value;

    public zzaw(String value) {
        this.value = value;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, value}; }
}
