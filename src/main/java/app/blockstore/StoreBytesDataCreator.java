/*
 * Decodes a StoreBytesData from a Parcel: field 1 is a byte array, field 2 a boolean and field 3 a
 * string key, each read until the position readHeader returns.
 */
package app.blockstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.blockstore.StoreBytesData;

import parcel.ParcelReader;

public final class StoreBytesDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] bArr = null;
        int readHeader = ParcelReader.readHeader(parcel);
        boolean z = false;
        // The key stays this default constant when field 3 is absent, just as the byte array stays
        // null and the flag false when their fields are missing.
        String str = "com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY";
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    bArr = ParcelReader.createByteArray(parcel, readInt);
                    break;
                case 2:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // The constructor takes the key, flag and bytes in that order, which is the reverse of
        // their field numbers 3, 2, 1.
        return new StoreBytesData(str, z, bArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StoreBytesData[i];
    }
}
