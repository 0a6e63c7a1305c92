/*
 * Rebuilds a BrowserPublicKeyCredentialCreationOptions from a Parcel. Field 2 holds nested
 * creation options decoded through PublicKeyCredentialCreationOptions.CREATOR, field 3 holds a Uri
 * read through Uri.CREATOR, and field 4 holds a byte array. The ids start at 2, so a field 1 is
 * treated like any unknown id.
 */
package fido.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;

import parcelutil.ParcelUtil;

public final class BrowserCreationOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        byte[] bArr = null;
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = null;
        Uri uri = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Nested objects are read with the creator of their own type, so the inner parcel
            // layout is handled by that class rather than here.
            if (c == 2) {
                publicKeyCredentialCreationOptions = (PublicKeyCredentialCreationOptions) ParcelUtil.readParcelable(parcel, readInt, PublicKeyCredentialCreationOptions.CREATOR);
            } else if (c == 3) {
                uri = (Uri) ParcelUtil.readParcelable(parcel, readInt, Uri.CREATOR);
            } else if (c != 4) {
                ParcelUtil.skipField(parcel, readInt);
            } else {
                bArr = ParcelUtil.readByteArray(parcel, readInt);
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        // Any of the three arguments may be null when its field was missing from the parcel.
        return new BrowserPublicKeyCredentialCreationOptions(publicKeyCredentialCreationOptions, uri, bArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BrowserPublicKeyCredentialCreationOptions[i];
    }
}
