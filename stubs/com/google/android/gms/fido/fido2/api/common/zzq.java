// Stand-in for Play services FIDO2's zzq (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an obfuscated entry of zzs: a long and three byte arrays. Built from a parcel by fido.parcel.ByteArrayFieldsCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.ByteArrayFieldsCreator;

public final class zzq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzq> CREATOR = new ByteArrayFieldsCreator();

    public final long value;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public zzq(long value, byte[] first, byte[] second, byte[] third) {
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, value, first, second, third}; }
}
