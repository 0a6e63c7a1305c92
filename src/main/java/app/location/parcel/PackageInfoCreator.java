/*
 * Rebuilds a zzbj from a tagged-field parcel of three strings with ids 1, 2 and 5. Ids 3, 4 and
 * all others are skipped.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzbj;

import parcels.ParcelReader;

public final class PackageInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzbj[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // All three start as the same empty string, so an absent field is empty rather than null.
        String str = "";
        String str2 = str;
        String str3 = str2;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                str = ParcelReader.readString(parcel, readInt);
            } else if (c == 2) {
                str2 = ParcelReader.readString(parcel, readInt);
            } else if (c != 5) {
                ParcelReader.skipUnknown(parcel, readInt);
            } else {
                str3 = ParcelReader.readString(parcel, readInt);
            }
        }
        ParcelReader.validateEnd(parcel, end);
        // Field 5 is passed first, then field 1, then field 2, so the argument order does not
        // follow id order.
        return new zzbj(str3, str, str2);
    }
}
