package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;

import parcel.ParcelReader;

public final class AuthenticatorErrorResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        String str = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    if (c != '\u0004') {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        i2 = ParcelReader.readInt(parcel, readInt);
                    }
                } else {
                    str = ParcelReader.readString(parcel, readInt);
                }
            } else {
                i = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AuthenticatorErrorResponse(i, i2, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AuthenticatorErrorResponse[i];
    }
}
