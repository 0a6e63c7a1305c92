/*
 * Rebuilds a SleepSegmentEvent from a tagged-field parcel in which fields 1 and 2 are longs and
 * fields 3 to 5 are ints. Other ids are skipped, and missing fields default to 0.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.SleepSegmentEvent;

import parcels.ParcelReader;

public final class SleepSegmentEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SleepSegmentEvent[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        long j = 0;
        long j2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                j = ParcelReader.readLong(parcel, readInt);
            } else if (c == 2) {
                j2 = ParcelReader.readLong(parcel, readInt);
            } else if (c == 3) {
                i = ParcelReader.readInt(parcel, readInt);
            } else if (c == 4) {
                i2 = ParcelReader.readInt(parcel, readInt);
            } else if (c != 5) {
                ParcelReader.skipUnknown(parcel, readInt);
            } else {
                i3 = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.validateEnd(parcel, end);
        // The constructor takes the three ints first and the two longs last, so field 3 becomes
        // the first argument and field 1 the fourth.
        return new SleepSegmentEvent(i, i2, i3, j, j2);
    }
}
