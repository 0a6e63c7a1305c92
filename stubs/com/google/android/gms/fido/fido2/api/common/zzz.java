// Stand-in for Play services FIDO2's zzz (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an obfuscated extension holding one flag. Built from a parcel by fido.parcel.SingleBooleanExtensionCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.SingleBooleanExtensionCreator;

public final class zzz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzz> CREATOR = new SingleBooleanExtensionCreator();

    public final boolean value;

    public zzz(boolean value) {
        this.value = value;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, value}; }
}
