package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;

import parcel.ParcelReader;

public final class AuthenticatorSelectionCriteriaCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        Boolean bool = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    if (c != '\u0004') {
                        if (c != '\u0005') {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            str3 = ParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        str2 = ParcelReader.readString(parcel, readInt);
                    }
                } else {
                    // A zero-sized field stands for a null Boolean
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size != 0) {
                        ParcelReader.requireSize(parcel, size, 4);
                        bool = parcel.readInt() != 0;
                    } else {
                        bool = null;
                    }
                }
            } else {
                str = ParcelReader.readString(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AuthenticatorSelectionCriteria(str, bool, str2, str3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AuthenticatorSelectionCriteria[i];
    }
}
