// Stand-in for Play services FIDO2's GoogleThirdPartyPaymentExtension (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// the third-party payment extension. Built from a parcel by fido.parcel.GoogleThirdPartyPaymentExtensionCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.GoogleThirdPartyPaymentExtensionCreator;

public final class GoogleThirdPartyPaymentExtension extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleThirdPartyPaymentExtension> CREATOR = new GoogleThirdPartyPaymentExtensionCreator();

    public final boolean thirdPartyPayment;

    public GoogleThirdPartyPaymentExtension(boolean thirdPartyPayment) {
        this.thirdPartyPayment = thirdPartyPayment;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, thirdPartyPayment}; }
}
