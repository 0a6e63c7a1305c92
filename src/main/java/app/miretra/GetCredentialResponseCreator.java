/*
 * Decodes a GetCredentialResponse whose only known Parcel field, number 1, holds a nested
 * Credential.
 */
package app.miretra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.Credential;
import com.google.android.gms.identitycredentials.GetCredentialResponse;

import parcel.ParcelReader;

public final class GetCredentialResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Credential credential = null;
        int readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    // Credential.CREATOR parses the nested object, so its layout is defined by
                    // that creator rather than by this loop.
                    credential = (Credential) ParcelReader.readParcelable(parcel, readInt, Credential.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // If field 1 never appears, the response wraps a null credential; a repeated field 1 keeps
        // only the last one.
        return new GetCredentialResponse(credential);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetCredentialResponse[i];
    }
}
