// Stand-in for Play services FIDO2's TokenBinding (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// a request's token binding: status and id. Built from a parcel by fido.parcel.TokenBindingCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.TokenBindingCreator;

public final class TokenBinding extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenBinding> CREATOR = new TokenBindingCreator();

    public final String status;
    public final String tokenBindingId;

    public TokenBinding(String status, String tokenBindingId) {
        this.status = status;
        this.tokenBindingId = tokenBindingId;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, status, tokenBindingId}; }
}
