package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.zzbj;

import java.util.ArrayList;

import app.safeparcel.ParcelReader;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    public LocationSettingsRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int i1 = ParcelReader.readHeader(source);
        ArrayList arrayList = null;
        boolean bl = false;
        boolean bl2 = false;
        zzbj configuration = null;
        while (source.dataPosition() < i1) {
            int i2 = source.readInt();
            switch ((char) i2) {
                case '\u0001': {
                    arrayList = ParcelReader.createTypedList(source, i2, LocationRequest.CREATOR);
                } break;

                case '\u0002': {
                    bl = ParcelReader.readBoolean(source, i2);
                } break;

                case '\u0003': {
                    bl2 = ParcelReader.readBoolean(source, i2);
                } break;

                case '\u0005': {
                    configuration = (zzbj) ParcelReader.createParcelable(source, i2, zzbj.CREATOR);
                } break;

                default: {
                    ParcelReader.skipUnknownField(source, i2);
                }
            }
        }
        ParcelReader.finishHeader(source, i1);
        return new LocationSettingsRequest(arrayList, bl, bl2, configuration);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsRequest[size];
    }
}
