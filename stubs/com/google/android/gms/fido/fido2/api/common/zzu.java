// Stand-in for Play services FIDO2's zzu (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an obfuscated extension with no values kept. Built from a parcel by fido.parcel.EmptyFlagCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.EmptyFlagCreator;

public final class zzu extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzu> CREATOR = new EmptyFlagCreator();

    public zzu() {}

    @Override
    protected Object[] fields() { return new Object[] {null}; }
}
