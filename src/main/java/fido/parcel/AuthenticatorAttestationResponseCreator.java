/*
 * Rebuilds an AuthenticatorAttestationResponse from a parcel with four fields. Ids 2, 3 and 4 are
 * byte arrays, and id 5 is a string array. Unknown ids are skipped, and any missing field stays
 * null.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;

import reader.ParcelFieldReader;

public final class AuthenticatorAttestationResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectHeader(parcel);
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        byte[] thirdBytes = null;
        // Filled only by id 5. If the parcel has no such field, the constructor receives null.
        String[] strings = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            // Each test compares the low 16 bits of the header. For example, 0x00140005 has char
            // value 5 and reads the string array.
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        if (c != 5) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            strings = ParcelFieldReader.readStringArray(parcel, header);
                        }
                    } else {
                        thirdBytes = ParcelFieldReader.readByteArray(parcel, header);
                    }
                } else {
                    secondBytes = ParcelFieldReader.readByteArray(parcel, header);
                }
            } else {
                firstBytes = ParcelFieldReader.readByteArray(parcel, header);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // The byte arrays are passed in the order of ids 2, 3 and 4, and the strings from id 5
        // come last.
        return new AuthenticatorAttestationResponse(firstBytes, secondBytes, thirdBytes, strings);
    }

    @Override
    public final Object[] newArray(int i) {
        // A negative i throws NegativeArraySizeException.
        return new AuthenticatorAttestationResponse[i];
    }
}
