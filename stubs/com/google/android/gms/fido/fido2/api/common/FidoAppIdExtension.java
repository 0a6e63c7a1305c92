// Stand-in for Play services FIDO2's FidoAppIdExtension (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// the appid extension (a U2F app id). Built from a parcel by fido.parcel.FidoAppIdExtensionCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.FidoAppIdExtensionCreator;

public final class FidoAppIdExtension extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FidoAppIdExtension> CREATOR = new FidoAppIdExtensionCreator();

    public final String appId;

    public FidoAppIdExtension(String appId) {
        this.appId = appId;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, appId}; }
}
