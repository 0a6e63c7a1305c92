/*
 * Decodes a RegistrationRequest from a Parcel: fields 1 and 2 are byte arrays, 3 and 4 strings,
 * and 5 a string list. The values go to the constructor in that field order.
 */
package app.miretra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.RegistrationRequest;

import java.util.Collections;
import java.util.List;

import parcel.ParcelReader;

public final class RegistrationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] bArr = null;
        int readHeader = ParcelReader.readHeader(parcel);
        byte[] bArr2 = null;
        // Absent fields keep these starting values: both byte arrays null, both strings empty and
        // the list Collections.EMPTY_LIST, the shared immutable empty list.
        List list = Collections.EMPTY_LIST;
        String str = "";
        String str2 = str;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    bArr = ParcelReader.createByteArray(parcel, readInt);
                    break;
                case 2:
                    bArr2 = ParcelReader.createByteArray(parcel, readInt);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    // For example, a Parcel with only fields 3 and 5 yields null arrays, str set,
                    // str2 empty and the parsed list.
                    list = ParcelReader.readStringList(parcel, readInt);
                    break;
                default:
                    // Other numbers are skipped so the loop still reaches the end position.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        return new RegistrationRequest(bArr, bArr2, str, str2, list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RegistrationRequest[i];
    }
}
