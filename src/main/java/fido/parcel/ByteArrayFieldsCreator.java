/*
 * Rebuilds a zzq from a parcel with four fields: id 1 holds a long, and ids 2, 3 and 4 each hold a
 * byte array.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzq;

import reader.ParcelFieldReader;

public final class ByteArrayFieldsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectHeader(parcel);
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        byte[] thirdBytes = null;
        // Unlike the arrays, this value is a primitive long. A missing id 1 therefore reaches the
        // constructor as 0, not null.
        long longValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            // The tests check ids 1 to 4 in turn against the low 16 bits of the header. For
            // example, 0x00100002 fills firstBytes, and any id outside 1 to 4 is skipped.
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            thirdBytes = ParcelFieldReader.readByteArray(parcel, header);
                        }
                    } else {
                        secondBytes = ParcelFieldReader.readByteArray(parcel, header);
                    }
                } else {
                    firstBytes = ParcelFieldReader.readByteArray(parcel, header);
                }
            } else {
                longValue = ParcelFieldReader.readLong(parcel, header);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // The constructor takes the long first, then the arrays for ids 2, 3 and 4 in that order.
        // Any array that never appeared is null.
        return new zzq(longValue, firstBytes, secondBytes, thirdBytes);
    }

    @Override
    public final Object[] newArray(int i) {
        // A negative i throws NegativeArraySizeException.
        return new zzq[i];
    }
}
