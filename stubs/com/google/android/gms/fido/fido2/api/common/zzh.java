// Stand-in for Play services FIDO2's zzh (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an obfuscated extension output: a flag and bytes. Built from a parcel by fido.parcel.BooleanBytesPairCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.protobuf.ByteString;

import fido.parcel.BooleanBytesPairCreator;

public final class zzh extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzh> CREATOR = new BooleanBytesPairCreator();

    public final boolean flag;
    public final ByteString bytes;

    public zzh(boolean flag, ByteString bytes) {
        this.flag = flag;
        this.bytes = bytes;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, flag, bytes}; }
}
