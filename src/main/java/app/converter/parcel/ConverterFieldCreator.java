package app.converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zac;

import app.safeparcel.ParcelReader;

public final class ConverterFieldCreator implements Parcelable.Creator {
    public ConverterFieldCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int i1 = ParcelReader.readHeader(source);
        String string = null;
        int i2 = 0;
        int i3 = 0;
        while (source.dataPosition() < i1) {
            int i4 = source.readInt();
            switch ((char) i4) {
                case '\u0001': {
                    i3 = ParcelReader.readInt(source, i4);
                } break;

                case '\u0002': {
                    string = ParcelReader.readString(source, i4);
                } break;

                case '\u0003': {
                    i2 = ParcelReader.readInt(source, i4);
                } break;

                default: {
                    ParcelReader.skipUnknownField(source, i4);
                }
            }
        }
        ParcelReader.finishHeader(source, i1);
        return new zac(i3, i2, string);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zac[size];
    }
}
