/*
 * Reads a ClearRegistryResponse out of a Parcel, where its only known field, number 1, holds a
 * boolean.
 */
package app.miretra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.ClearRegistryResponse;

import parcel.ParcelReader;

public final class ClearRegistryResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        boolean z = false;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    // A missing field 1 leaves the result false; if the field appears twice, the
                    // last value wins.
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        return new ClearRegistryResponse(z);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a ClearRegistryResponse array of length i whose slots all start null.
        return new ClearRegistryResponse[i];
    }
}
