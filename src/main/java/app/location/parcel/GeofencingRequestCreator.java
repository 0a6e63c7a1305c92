package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;

import app.safeparcel.ParcelReader;

public final class GeofencingRequestCreator implements Parcelable.Creator {
    public GeofencingRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int i1 = ParcelReader.readHeader(source);
        int i2 = 0;
        ArrayList arrayList = null;
        String string = "";
        String string2 = null;
        while (source.dataPosition() < i1) {
            int i3 = source.readInt();
            switch ((char) i3) {
                case '\u0001': {
                    arrayList = ParcelReader.createTypedList(source, i3, zzbe.CREATOR);
                } break;

                case '\u0002': {
                    i2 = ParcelReader.readInt(source, i3);
                } break;

                case '\u0003': {
                    string = ParcelReader.readString(source, i3);
                } break;

                case '\u0004': {
                    string2 = ParcelReader.readString(source, i3);
                } break;

                default: {
                    ParcelReader.skipUnknownField(source, i3);
                }
            }
        }
        ParcelReader.finishHeader(source, i1);
        return new GeofencingRequest(arrayList, i2, string, string2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GeofencingRequest[size];
    }
}
