/*
 * Decodes an AccountChangeEvent from a parcel of tagged fields whose end offset comes from a
 * header. Each loop pass reads one field header, uses its low 16 bits as the id, and consumes that
 * field's value, so the position advances until it reaches the end. Unknown ids are skipped to
 * keep the reader aligned.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;

import parcelio.ParcelFieldReader;

/**
 * A Creator that creates deserialization constructs for parcels holding {@link AccountChangeEvent}
 */
public final class AccountChangeEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        String str = null;
        String str2 = null;
        int i = 0;
        long j = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids 1 to 6 fill an int, a long, a string, two more ints and a second string, in that
            // id order.
            switch ((char) readInt) {
                case 1:
                    i = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 2:
                    j = ParcelFieldReader.readLong(parcel, readInt);
                    break;
                case 3:
                    str = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case 4:
                    i2 = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 5:
                    i3 = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 6:
                    str2 = ParcelFieldReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel reach the constructor as 0, 0L or null; argument order
        // follows field ids, not the local variable names.
        return new AccountChangeEvent(i, j, str, i2, i3, str2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountChangeEvent[size];
    }
}
