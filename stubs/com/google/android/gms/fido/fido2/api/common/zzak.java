// Stand-in for Play services FIDO2's zzak (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an obfuscated extension holding an array of byte arrays. Built from a parcel by fido.parcel.NestedByteArrayCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.NestedByteArrayCreator;

public final class zzak extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzak> CREATOR = new NestedByteArrayCreator();

    public final byte[][] values;

    public zzak(byte[][] values) {
        this.values = values;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, values}; }
}
