/*
 * Rebuilds a Credential from a Parcel, taking a string from field 1 and a Bundle from field 2
 * until readHeader's end position.
 */
package app.miretra;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.Credential;

import parcel.ParcelReader;

public final class CredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        String str = null;
        int readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field number that the cases
            // compare against.
            switch ((char) readInt) {
                case 1:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    bundle = ParcelReader.readBundle(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // Either argument is null when its field is missing from the Parcel.
        return new Credential(str, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Credential[i];
    }
}
