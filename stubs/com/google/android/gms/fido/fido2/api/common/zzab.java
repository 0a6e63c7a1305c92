// Stand-in for Play services FIDO2's zzab (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an obfuscated extension holding one long. Built from a parcel by fido.parcel.LongValueCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.LongValueCreator;

public final class zzab extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzab> CREATOR = new LongValueCreator();

    public final long value;

    public zzab(long value) {
        this.value = value;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, value}; }
}
