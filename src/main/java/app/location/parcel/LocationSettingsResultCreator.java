package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import app.safeparcel.ParcelReader;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
    public LocationSettingsResultCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int i1 = ParcelReader.readHeader(source);
        LocationSettingsStates locationSettingsStates = null;
        Status status = null;
        while (source.dataPosition() < i1) {
            int i2 = source.readInt();
            switch ((char) i2) {
                case '\u0001': {
                    status = (Status) ParcelReader.createParcelable(source, i2, Status.CREATOR);
                } break;

                case '\u0002': {
                    locationSettingsStates = (LocationSettingsStates) ParcelReader.createParcelable(source, i2, LocationSettingsStates.CREATOR);
                } break;

                default: {
                    ParcelReader.skipUnknownField(source, i2);
                }
            }
        }
        ParcelReader.finishHeader(source, i1);
        return new LocationSettingsResult(status, locationSettingsStates);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsResult[size];
    }
}
