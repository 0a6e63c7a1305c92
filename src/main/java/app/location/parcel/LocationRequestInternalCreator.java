/*
 * Rebuilds a zzs from a tagged-field parcel that holds a boolean, two longs, a float and an int.
 * Absent fields keep the starting values set below instead of reading as zero.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzs;

import parcels.ParcelReader;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzs[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Missing fields keep these defaults: true for field 1, 50 for field 2, 0.0f for field 3,
        // Long.MAX_VALUE for field 4 and Integer.MAX_VALUE for field 5.
        boolean z = true;
        float f = 0.0f;
        long j2 = Long.MAX_VALUE;
        long j3 = 50;
        int i = Integer.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                z = ParcelReader.readBoolean(parcel, readInt);
            } else if (c == 2) {
                j3 = ParcelReader.readLong(parcel, readInt);
            } else if (c == 3) {
                f = ParcelReader.readFloat(parcel, readInt);
            } else if (c == 4) {
                j2 = ParcelReader.readLong(parcel, readInt);
            } else if (c != 5) {
                ParcelReader.skipUnknown(parcel, readInt);
            } else {
                i = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.validateEnd(parcel, end);
        // The arguments run in field-id order 1 to 5, so an empty block yields zzs(true, 50, 0.0f,
        // Long.MAX_VALUE, Integer.MAX_VALUE).
        return new zzs(z, j3, f, j2, i);
    }
}
