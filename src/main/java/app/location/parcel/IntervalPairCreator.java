/*
 * Rebuilds a zzbo from a tagged-field parcel of two ints (ids 1 and 2) and two longs (ids 3 and
 * 4). Unknown ids are skipped.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzbo;

import parcels.ParcelReader;

public final class IntervalPairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzbo[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Absent fields keep these defaults: 1 for the ints of fields 1 and 2, and -1 for the
        // longs of fields 3 and 4.
        long j = -1;
        int i = 1;
        int i2 = 1;
        long j2 = -1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i2 = ParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                i = ParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                j2 = ParcelReader.readLong(parcel, readInt);
            } else if (c != 4) {
                ParcelReader.skipUnknown(parcel, readInt);
            } else {
                j = ParcelReader.readLong(parcel, readInt);
            }
        }
        ParcelReader.validateEnd(parcel, end);
        // The arguments follow ids 1, 2, 3 and 4 in that order, so a parcel with only field 3 =
        // 500 gives zzbo(1, 1, 500, -1).
        return new zzbo(i2, i, j2, j);
    }
}
