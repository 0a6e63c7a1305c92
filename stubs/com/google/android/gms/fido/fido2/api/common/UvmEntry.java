// Stand-in for Play services FIDO2's UvmEntry (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// one user verification method used. Built from a parcel by fido.parcel.UvmEntryCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.UvmEntryCreator;

/**
 * Fields and constructor are public here, while the library hides them behind getters and
 * UvmEntry.Builder.
 */
public final class UvmEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntry> CREATOR = new UvmEntryCreator();

    public final int userVerificationMethod;
    public final short keyProtectionType;
    public final short matcherProtectionType;

    public UvmEntry(int userVerificationMethod, short keyProtectionType, short matcherProtectionType) {
        this.userVerificationMethod = userVerificationMethod;
        this.keyProtectionType = keyProtectionType;
        this.matcherProtectionType = matcherProtectionType;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, userVerificationMethod, keyProtectionType, matcherProtectionType}; }
}
