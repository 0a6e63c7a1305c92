// Stand-in for Play services FIDO2's BrowserPublicKeyCredentialCreationOptions (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// a browser's FIDO2 create request: the options, the origin and the client-data hash. Built from a parcel by fido.parcel.BrowserCreationOptionsCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;
import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.BrowserCreationOptionsCreator;

public final class BrowserPublicKeyCredentialCreationOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BrowserPublicKeyCredentialCreationOptions> CREATOR = new BrowserCreationOptionsCreator();

    public final PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions;
    public final Uri origin;
    public final byte[] clientDataHash;

    public BrowserPublicKeyCredentialCreationOptions(PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions, Uri origin, byte[] clientDataHash) {
        this.publicKeyCredentialCreationOptions = publicKeyCredentialCreationOptions;
        this.origin = origin;
        this.clientDataHash = clientDataHash;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, publicKeyCredentialCreationOptions, origin, clientDataHash}; }
}
