/*
 * Rebuilds LocationSettingsStates from a tagged-field parcel block that holds six booleans. The
 * low 16 bits of each header choose which of fields 1 to 6 to fill, and ids outside that range are
 * skipped. Absent fields stay false. Once the block end is validated, the six values reach the
 * constructor in id order.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationSettingsStates;

import parcels.ParcelReader;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationSettingsStates[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // For example, id 4 sets only z4. If the parcel repeats an id, the later value
            // overwrites the earlier one.
            switch ((char) readInt) {
                case 1:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    z3 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    z4 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    z5 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    z6 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknown(parcel, readInt);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, end);
        // Argument position matches field id, so a block with only field 6 = true gives (false,
        // false, false, false, false, true).
        return new LocationSettingsStates(z, z2, z3, z4, z5, z6);
    }
}
