// Stand-in for Play services FIDO2's zzai (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an obfuscated extension: three byte strings and an int. Built from a parcel by fido.parcel.ThreeByteArrayIntCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.protobuf.ByteString;

import fido.parcel.ThreeByteArrayIntCreator;

public final class zzai extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzai> CREATOR = new ThreeByteArrayIntCreator();

    public final ByteString first;
    public final ByteString second;
    public final ByteString third;
    public final int value;

    public zzai(ByteString first, ByteString second, ByteString third, int value) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, first, second, third, value}; }
}
