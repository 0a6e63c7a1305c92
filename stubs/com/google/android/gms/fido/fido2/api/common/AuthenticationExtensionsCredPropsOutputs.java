// Stand-in for Play services FIDO2's AuthenticationExtensionsCredPropsOutputs (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// the credProps extension output. Built from a parcel by fido.parcel.AuthenticationExtensionsCredPropsOutputsCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.AuthenticationExtensionsCredPropsOutputsCreator;

public final class AuthenticationExtensionsCredPropsOutputs extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticationExtensionsCredPropsOutputs> CREATOR = new AuthenticationExtensionsCredPropsOutputsCreator();

    /**
     * The public class reads this flag through getIsDiscoverableCredential(); this stub only
     * offers the field.
     */
    public final boolean isDiscoverableCredential;

    public AuthenticationExtensionsCredPropsOutputs(boolean isDiscoverableCredential) {
        this.isDiscoverableCredential = isDiscoverableCredential;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, isDiscoverableCredential}; }
}
