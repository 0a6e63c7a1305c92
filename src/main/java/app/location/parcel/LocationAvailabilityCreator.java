package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzbo;

import app.safeparcel.ParcelReader;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    public LocationAvailabilityCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int i1 = ParcelReader.readHeader(source);
        long l = 0L;
        zzbo[] entries = null;
        int i2 = 1;
        int i3 = 1;
        int i4 = 1000;
        while (source.dataPosition() < i1) {
            int i5 = source.readInt();
            switch ((char) i5) {
                case '\u0001': {
                    i2 = ParcelReader.readInt(source, i5);
                } break;

                case '\u0002': {
                    i3 = ParcelReader.readInt(source, i5);
                } break;

                case '\u0003': {
                    l = ParcelReader.readLong(source, i5);
                } break;

                case '\u0004': {
                    i4 = ParcelReader.readInt(source, i5);
                } break;

                case '\u0005': {
                    entries = (zzbo[]) ParcelReader.createTypedArray(source, i5, zzbo.CREATOR);
                } break;

                default: {
                    ParcelReader.skipUnknownField(source, i5);
                }
            }
        }
        ParcelReader.finishHeader(source, i1);
        LocationAvailability availability = new LocationAvailability();
        availability.WWີWWഫີ = i4;
        availability.WWWWoඤWWWWoెඤ = i2;
        availability.WWWWWກWWWWWȝກ = i3;
        availability.WWWWຍWWWWોຍ = l;
        availability.WWWWཀྵWWWWࠤཀྵ = entries;
        return availability;
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }
}
