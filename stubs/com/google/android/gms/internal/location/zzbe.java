// Stand-in for play-services-location's parcelable geofence (zzbe); its fields are read by nothing here, so the
// creator only steps over them.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class zzbe {
    public static final Parcelable.Creator<zzbe> CREATOR = new Parcelable.Creator<zzbe>() {
        @Override
        public zzbe createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            while (parcel.dataPosition() < end) ParcelReader.skipUnknownField(parcel, parcel.readInt());
            ParcelReader.finishHeader(parcel, end);
            return new zzbe();
        }

        @Override
        public zzbe[] newArray(int size) {
            return new zzbe[size];
        }
    };
}
