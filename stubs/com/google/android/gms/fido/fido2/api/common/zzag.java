// Stand-in for Play services FIDO2's zzag (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an obfuscated extension holding one string. Built from a parcel by fido.parcel.StringValueCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.StringValueCreator;

public final class zzag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzag> CREATOR = new StringValueCreator();

    public final String value;

    public zzag(String value) {
        this.value = value;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, value}; }
}
