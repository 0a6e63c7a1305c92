// Stand-in for Play services FIDO2's UserVerificationMethodExtension (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// the uvm extension (asks for the user verification methods). Built from a parcel by fido.parcel.UserVerificationMethodExtensionCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.UserVerificationMethodExtensionCreator;

public final class UserVerificationMethodExtension extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserVerificationMethodExtension> CREATOR = new UserVerificationMethodExtensionCreator();

    public final boolean uvm;

    public UserVerificationMethodExtension(boolean uvm) {
        this.uvm = uvm;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, uvm}; }
}
