package app.instantapps.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.instantapps.zzam;

import n6.ParcelHelper;

public final class StringArraysParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzam[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        String[] strArr = null;
        String[] strArr2 = null;
        String[] strArr3 = null;
        String[] strArr4 = null;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    strArr4 = ParcelHelper.readStringArray(parcel, readInt);
                    break;
                case '\u0002':
                    strArr3 = ParcelHelper.readStringArray(parcel, readInt);
                    break;
                case '\u0003':
                    strArr2 = ParcelHelper.readStringArray(parcel, readInt);
                    break;
                case '\u0004':
                    strArr = ParcelHelper.readStringArray(parcel, readInt);
                    break;
                default:
                    ParcelHelper.skipUnknown(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.skipToEnd(parcel, end);
        return new zzam(strArr4, strArr3, strArr, strArr2);
    }
}
