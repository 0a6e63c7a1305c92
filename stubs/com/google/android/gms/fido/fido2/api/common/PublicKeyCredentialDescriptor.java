// Stand-in for Play services FIDO2's PublicKeyCredentialDescriptor (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// a credential named in an allow or exclude list. Built from a parcel by fido.parcel.PublicKeyCredentialDescriptorCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fido.common.Transport;
import java.util.List;

import fido.parcel.PublicKeyCredentialDescriptorCreator;

public final class PublicKeyCredentialDescriptor extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialDescriptor> CREATOR = new PublicKeyCredentialDescriptorCreator();

    public final String type;
    public final byte[] id;
    public final List<Transport> transports;

    public PublicKeyCredentialDescriptor(String type, byte[] id, List<Transport> transports) {
        this.type = type;
        this.id = id;
        this.transports = transports;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, null, type, id, transports}; }
}
