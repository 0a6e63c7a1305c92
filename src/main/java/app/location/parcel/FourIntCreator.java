/*
 * Rebuilds a zzbx from a tagged-field parcel of four ints with ids 1 to 4. Each int defaults to 0
 * and is passed to the constructor in id order; other ids are skipped.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzbx;

import parcels.ParcelReader;

public final class FourIntCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzbx[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // A header of 0x00050004 casts to id 4 and ends up in the final else branch, which
            // fills i4.
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                i2 = ParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                i3 = ParcelReader.readInt(parcel, readInt);
            } else if (c != 4) {
                ParcelReader.skipUnknown(parcel, readInt);
            } else {
                i4 = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.validateEnd(parcel, end);
        // Argument position equals field id, so a block with only field 2 = 9 gives zzbx(0, 9, 0,
        // 0).
        return new zzbx(i, i2, i3, i4);
    }
}
