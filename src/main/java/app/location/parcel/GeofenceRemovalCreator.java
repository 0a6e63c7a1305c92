package app.location.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzbq;

import java.util.ArrayList;

import app.safeparcel.ParcelReader;

public final class GeofenceRemovalCreator implements Parcelable.Creator {
    public GeofenceRemovalCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int i1 = ParcelReader.readHeader(source);
        String string = "";
        PendingIntent pendingIntent = null;
        ArrayList arrayList = null;
        while (source.dataPosition() < i1) {
            int i2 = source.readInt();
            switch ((char) i2) {
                case '\u0001': {
                    arrayList = ParcelReader.readList(source, i2);
                } break;

                case '\u0002': {
                    pendingIntent = (PendingIntent) ParcelReader.createParcelable(source, i2, PendingIntent.CREATOR);
                } break;

                case '\u0003': {
                    string = ParcelReader.readString(source, i2);
                } break;

                default: {
                    ParcelReader.skipUnknownField(source, i2);
                }
            }
        }
        ParcelReader.finishHeader(source, i1);
        return new zzbq(arrayList, pendingIntent, string);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbq[size];
    }
}
