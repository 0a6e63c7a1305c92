/*
 * Rebuilds a MethodInvocation from a parcel in the same header-plus-tagged-field layout as the
 * other creators, reading nine fields by id. Absent fields keep their defaults: ints and longs 0,
 * strings null, and fifthInt -1. The loop leaves only by returning once the parcel position
 * reaches the end recorded from the header.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;

import parcel.ParcelReader;

public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        long firstLong = 0L;
        // The chained assignments all start at 0, and each value is then overwritten only when its
        // field id appears.
        long secondLong = firstLong;
        int firstInt = 0;
        int secondInt = firstInt;
        int thirdInt = secondInt;
        int fourthInt = thirdInt;
        // -1 rather than 0 marks this field as absent.
        int fifthInt = -1;
        String secondString = null;

        String firstString = null;
        while (true) {
            int position = parcel.dataPosition();
            // finishObjectHeader runs before the object is built, so the position is checked
            // against end before anything is returned.
            if (position >= end) {
                ParcelReader.finishObjectHeader(parcel, end);
                // Arguments follow ids 1 to 9 in order. A parcel holding only ids 1 and 6 yields
                // firstInt and firstString set, with 0, null and -1 elsewhere.
                return new MethodInvocation(firstInt, secondInt, thirdInt, firstLong, secondLong, firstString,
                        secondString, fourthInt, fifthInt);
            }
            int header = parcel.readInt();
            // As elsewhere, the char cast keeps the low 16 bits of the header as the field id.
            switch ((char) header) {
                case 1:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    firstLong = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    secondLong = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    firstString = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    secondString = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    fourthInt = ParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    fifthInt = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped so the remaining fields can still be read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
    }

    @Override // android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        return new MethodInvocation[i];
    }
}
