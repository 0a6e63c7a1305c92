/*
 * Rebuilds a PublicKeyCredentialParameters from a parcel in which id 2 is a string and id 3 is an
 * Integer.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;

import reader.ParcelFieldReader;

public final class PublicKeyCredentialParametersCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectHeader(parcel);
        String text = null;
        // Kept as an Integer rather than an int, so a parcel without id 3 passes null instead of
        // 0.
        Integer intValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            // Only the low 16 bits of the header are compared. For example, 0x00040003 reads the
            // Integer, and ids other than 2 and 3 are skipped.
            if (c != 2) {
                if (c != 3) {
                    ParcelFieldReader.skipField(parcel, header);
                } else {
                    intValue = ParcelFieldReader.readIntegerObject(parcel, header);
                }
            } else {
                text = ParcelFieldReader.readString(parcel, header);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // The string goes first and the Integer second, matching ids 2 and 3.
        return new PublicKeyCredentialParameters(text, intValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // A negative i throws NegativeArraySizeException.
        return new PublicKeyCredentialParameters[i];
    }
}
