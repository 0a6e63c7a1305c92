package app.converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

import app.safeparcel.ParcelReader;

public final class ConverterEntryCreator implements Parcelable.Creator {
    public ConverterEntryCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int i1 = ParcelReader.readHeader(source);
        StringToIntConverter stringToIntConverter = null;
        int i2 = 0;
        while (source.dataPosition() < i1) {
            int i3 = source.readInt();
            switch ((char) i3) {
                case '\u0001': {
                    i2 = ParcelReader.readInt(source, i3);
                } break;

                case '\u0002': {
                    stringToIntConverter = (StringToIntConverter) ParcelReader.createParcelable(source, i3, StringToIntConverter.CREATOR);
                } break;

                default: {
                    ParcelReader.skipUnknownField(source, i3);
                }
            }
        }
        ParcelReader.finishHeader(source, i1);
        return new zaa(i2, stringToIntConverter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
