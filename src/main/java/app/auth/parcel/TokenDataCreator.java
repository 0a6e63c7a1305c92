/*
 * Reconstructs a TokenData from a parcel whose fields carry ids and are bounded by an end position
 * read from a header. Each read both identifies a field and consumes its value, so the loop ends
 * once the parcel position reaches that end. A final check confirms the reader stopped exactly at
 * the end before the object is built.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;

import java.util.ArrayList;

import parcelio.ParcelFieldReader;

/**
 * A Creator that creates deserialization constructs for parcels holding {@link TokenData}
 */
public final class TokenDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        String str = null;
        // A boxed Long, so it stays null when field 3 is absent instead of becoming 0.
        Long l = null;
        ArrayList stringList = null;
        // Both flags stay false when their fields, ids 4 and 5, are missing.
        boolean z = false;
        boolean z2 = false;
        String str2 = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case 3:
                    l = ParcelFieldReader.readLongObject(parcel, readInt);
                    break;
                case 4:
                    z = ParcelFieldReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    z2 = ParcelFieldReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    // Stays null unless field 6 appears in the parcel.
                    stringList = ParcelFieldReader.readStringList(parcel, readInt);
                    break;
                case 7:
                    str2 = ParcelFieldReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field id order, 1 through 7.
        return new TokenData(i, str, l, z, z2, stringList, str2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenData[size];
    }
}
