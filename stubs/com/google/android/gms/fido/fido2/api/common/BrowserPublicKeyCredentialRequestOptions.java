// Stand-in for Play services FIDO2's BrowserPublicKeyCredentialRequestOptions (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// a browser's FIDO2 get request: the options, the origin and the client-data hash. Built from a parcel by fido.parcel.BrowserPublicKeyCredentialRequestOptionsCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;
import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.BrowserPublicKeyCredentialRequestOptionsCreator;

public final class BrowserPublicKeyCredentialRequestOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BrowserPublicKeyCredentialRequestOptions> CREATOR = new BrowserPublicKeyCredentialRequestOptionsCreator();

    public final PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions;
    public final Uri origin;
    public final byte[] clientDataHash;

    public BrowserPublicKeyCredentialRequestOptions(PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions, Uri origin, byte[] clientDataHash) {
        this.publicKeyCredentialRequestOptions = publicKeyCredentialRequestOptions;
        this.origin = origin;
        this.clientDataHash = clientDataHash;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, publicKeyCredentialRequestOptions, origin, clientDataHash}; }
}
