// Stand-in for play-services-location's LocationResult: the locations delivered to a location callback.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcel.ParcelReader;

/**
 * Unlike the library class, this one does not implement Parcelable and has no writeToParcel, so
 * CREATOR can read it from a parcel but nothing can write it back.
 */
public final class LocationResult {
    public final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /** Reads SafeParcel field 1 (the locations); others are skipped. */
    public static final Parcelable.Creator<LocationResult> CREATOR = new Parcelable.Creator<LocationResult>() {
        @Override
        public LocationResult createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            List<Location> locations = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelReader.getFieldId(header) == 1) locations = ParcelReader.createTypedList(parcel, header, Location.CREATOR);
                else ParcelReader.skipUnknownField(parcel, header);
            }
            ParcelReader.finishHeader(parcel, end);
            return new LocationResult(locations);
        }

        @Override
        public LocationResult[] newArray(int size) {
            return new LocationResult[size];
        }
    };
}
