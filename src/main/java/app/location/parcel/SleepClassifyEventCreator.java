/*
 * Rebuilds a SleepClassifyEvent from a tagged-field parcel of nine fields, where ids 1 to 7 and 9
 * are ints and id 8 is a boolean. The low 16 bits of each header pick the field, and unknown ids
 * are skipped. Absent fields default to 0 or false. After the block end is checked, the values
 * reach the constructor in id order.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.SleepClassifyEvent;

import parcels.ParcelReader;

public final class SleepClassifyEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SleepClassifyEvent[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        boolean z = false;
        int i8 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    i4 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    i5 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    i6 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    i7 = ParcelReader.readInt(parcel, readInt);
                    break;
                // '\b' is char 8, so this case handles field id 8, the only boolean.
                case '\b':
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                // '\t' is char 9, the last int field.
                case '\t':
                    i8 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Ids 0 and anything above 9 land here and are skipped.
                    ParcelReader.skipUnknown(parcel, readInt);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, end);
        // For example, a block carrying only field 8 = true and field 9 = 3 gives (0, 0, 0, 0, 0,
        // 0, 0, true, 3).
        return new SleepClassifyEvent(i, i2, i3, i4, i5, i6, i7, z, i8);
    }
}
