// Stand-in for Play services FIDO2's zzad (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an obfuscated extension holding one flag. Built from a parcel by fido.parcel.BooleanValueCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.BooleanValueCreator;

public final class zzad extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzad> CREATOR = new BooleanValueCreator();

    public final boolean value;

    public zzad(boolean value) {
        this.value = value;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, value}; }
}
