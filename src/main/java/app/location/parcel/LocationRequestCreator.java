/*
 * Rebuilds a LocationRequest from a tagged-field parcel of nine fields made up of ints, longs,
 * booleans and a float. It creates the request with new LocationRequest(0) and then assigns each
 * field directly. Every assigned field ends up holding either the parcel's value or the default
 * set below.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import parcels.ParcelReader;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationRequest[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Absent fields keep these starting values: 102 for field 1, 3600000 for field 2, 600000
        // for field 3, false for fields 4 and 9, Long.MAX_VALUE for field 5, Integer.MAX_VALUE for
        // field 6, 0.0f for field 7 and 0 for field 8.
        int i = 102;
        long j = 3600000;
        long j2 = 600000;
        boolean z = false;
        long j3 = Long.MAX_VALUE;
        long j5 = 0;
        boolean z2 = false;
        int i2 = Integer.MAX_VALUE;
        float f = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    j2 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    j3 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    f = ParcelReader.readFloat(parcel, readInt);
                    break;
                // '\b' and '\t' are chars 8 and 9, so these two cases handle field ids 8 and 9.
                case '\b':
                    j5 = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\t':
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Ids 0 and anything above 9 are skipped without changing any default.
                    ParcelReader.skipUnknown(parcel, readInt);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, end);
        LocationRequest locationRequest = new LocationRequest(0);
        // The assignments take ids 1 to 9 in order, so a parcel carrying only field 2 = 5000
        // leaves 102 here and puts 5000 in the next field.
        locationRequest.WWWWoඤWWWWoెඤ = i;
        locationRequest.WWWWWກWWWWWȝກ = j;
        locationRequest.WWWWຍWWWWોຍ = j2;
        locationRequest.WWີWWഫີ = z;
        locationRequest.WWWWཀྵWWWWࠤཀྵ = j3;
        locationRequest.WWoၑWWoړၑ = i2;
        locationRequest.WWWWၗWWWW३ၗ = f;
        locationRequest.WWWoၙWWWo੮ၙ = j5;
        locationRequest.WWၚஊၚ = z2;
        return locationRequest;
    }
}
