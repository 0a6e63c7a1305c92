/*
 * Rebuilds a TokenBinding from a parcel with two string fields: id 2 gives the first constructor
 * argument and id 3 the second. Other ids are skipped, and a missing id leaves its string null.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.TokenBinding;

import reader.ParcelFieldReader;

public final class TokenBindingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            // The nested tests work as a switch on the low 16 bits of the header. For example,
            // 0x00040003 has char value 3 and fills secondString.
            if (c != 2) {
                if (c != 3) {
                    ParcelFieldReader.skipField(parcel, header);
                } else {
                    secondString = ParcelFieldReader.readString(parcel, header);
                }
            } else {
                firstString = ParcelFieldReader.readString(parcel, header);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // If an id appears twice, the last string read for it wins.
        return new TokenBinding(firstString, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        // A negative i throws NegativeArraySizeException.
        return new TokenBinding[i];
    }
}
