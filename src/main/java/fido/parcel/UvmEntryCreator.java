package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.UvmEntry;

import parcel.ParcelReader;

public final class UvmEntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        short s = 0;
        short s2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    if (c != '\u0003') {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        ParcelReader.requireFieldSize(parcel, readInt, 4);
                        s2 = (short) parcel.readInt();
                    }
                } else {
                    ParcelReader.requireFieldSize(parcel, readInt, 4);
                    s = (short) parcel.readInt();
                }
            } else {
                i = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new UvmEntry(i, s, s2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new UvmEntry[i];
    }
}
