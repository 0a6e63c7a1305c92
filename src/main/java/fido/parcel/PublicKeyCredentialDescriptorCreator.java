/*
 * Rebuilds a PublicKeyCredentialDescriptor from a parcel with three fields. Id 2 is a string, id 3
 * is a byte array, and id 4 is a list whose elements are decoded with Transport.CREATOR.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.ArrayList;

import reader.ParcelFieldReader;

public final class PublicKeyCredentialDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectHeader(parcel);
        String text = null;
        byte[] bytes = null;
        // Stays null when id 4 is absent, and is never replaced by an empty list.
        ArrayList transports = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            // Ids are compared as the low 16 bits of the header, so 0x00080003 takes the
            // byte-array branch. Unmatched ids go to skipField.
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        transports = ParcelFieldReader.readTypedList(parcel, header, Transport.CREATOR);
                    }
                } else {
                    bytes = ParcelFieldReader.readByteArray(parcel, header);
                }
            } else {
                text = ParcelFieldReader.readString(parcel, header);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // The arguments run in id order 2, 3, 4. If an id repeats, only the last value read for it
        // is used.
        return new PublicKeyCredentialDescriptor(text, bytes, transports);
    }

    @Override
    public final Object[] newArray(int i) {
        // A negative i throws NegativeArraySizeException.
        return new PublicKeyCredentialDescriptor[i];
    }
}
