package fido.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;

import parcel.ParcelReader;

public final class BrowserPublicKeyCredentialRequestOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        byte[] bArr = null;
        Uri uri = null;
        PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    if (c != '\u0004') {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        bArr = ParcelReader.readByteArray(parcel, readInt);
                    }
                } else {
                    uri = (Uri) ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                }
            } else {
                publicKeyCredentialRequestOptions = (PublicKeyCredentialRequestOptions) ParcelReader.readParcelable(parcel, readInt, PublicKeyCredentialRequestOptions.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BrowserPublicKeyCredentialRequestOptions(publicKeyCredentialRequestOptions, uri, bArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BrowserPublicKeyCredentialRequestOptions[i];
    }
}
