// Stand-in for Play services FIDO2's zzf (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an obfuscated extension output: two byte strings. Built from a parcel by fido.parcel.TwoByteArrayCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.protobuf.ByteString;

import fido.parcel.TwoByteArrayCreator;

public final class zzf extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzf> CREATOR = new TwoByteArrayCreator();

    public final ByteString first;
    public final ByteString second;

    public zzf(ByteString first, ByteString second) {
        this.first = first;
        this.second = second;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, first, second}; }
}
