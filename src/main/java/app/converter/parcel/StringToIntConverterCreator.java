package app.converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

import app.safeparcel.ParcelReader;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    public StringToIntConverterCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int i1 = ParcelReader.readHeader(source);
        ArrayList arrayList = null;
        int i2 = 0;
        while (source.dataPosition() < i1) {
            int i3 = source.readInt();
            switch ((char) i3) {
                case '\u0001': {
                    i2 = ParcelReader.readInt(source, i3);
                } break;

                case '\u0002': {
                    arrayList = ParcelReader.createTypedList(source, i3, zac.CREATOR);
                } break;

                default: {
                    ParcelReader.skipUnknownField(source, i3);
                }
            }
        }
        ParcelReader.finishHeader(source, i1);
        return new StringToIntConverter(i2, arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringToIntConverter[size];
    }
}
