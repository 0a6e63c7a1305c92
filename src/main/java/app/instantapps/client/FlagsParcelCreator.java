/*
 * Rebuilds a zzaq from a parcel written as tagged fields. Each header int read in the loop names a
 * field: tag 2 holds a string, and tags 1 and 3 to 7 hold booleans, which are then copied into the
 * new object's fields.
 */
package app.instantapps.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.instantapps.zzaq;

import n6.ParcelHelper;

public final class FlagsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        String str = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        // Reads until the end offset returned by readHeader; fields absent from the parcel keep
        // false or null, field order does not matter, and a repeated tag keeps its last value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the tag; for example, header
            // 0x00040003 gives tag 3.
            switch ((char) readInt) {
                case 1:
                    z = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 2:
                    str = ParcelHelper.readString(parcel, readInt);
                    break;
                case 3:
                    z2 = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 4:
                    z3 = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 5:
                    z4 = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 6:
                    z5 = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 7:
                    z6 = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                // Unknown tags are skipped so a parcel carrying extra fields still parses.
                default:
                    ParcelHelper.skipUnknown(parcel, readInt);
                    break;
            }
        }
        // Moves the position to end, leaving the parcel positioned at whatever follows this
        // object.
        ParcelHelper.skipToEnd(parcel, end);
        zzaq result = new zzaq(0);
        result.WWWWoඤWWWWoెඤ = z;
        result.WWWWWກWWWWWȝກ = str;
        result.WWWWຍWWWWોຍ = z2;
        result.WWີWWഫີ = z3;
        result.WWWWཀྵWWWWࠤཀྵ = z4;
        result.WWoၑWWoړၑ = z5;
        result.WWWWၗWWWW३ၗ = z6;
        return result;
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaq[i];
    }
}
