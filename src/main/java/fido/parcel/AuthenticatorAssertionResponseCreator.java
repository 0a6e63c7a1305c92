package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;

import parcel.ParcelReader;

public final class AuthenticatorAssertionResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        byte[] bArr = null;
        byte[] bArr2 = null;
        byte[] bArr3 = null;
        byte[] bArr4 = null;
        byte[] bArr5 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    if (c != '\u0004') {
                        if (c != '\u0005') {
                            if (c != '\u0006') {
                                ParcelReader.skipField(parcel, readInt);
                            } else {
                                bArr5 = ParcelReader.readByteArray(parcel, readInt);
                            }
                        } else {
                            bArr4 = ParcelReader.readByteArray(parcel, readInt);
                        }
                    } else {
                        bArr3 = ParcelReader.readByteArray(parcel, readInt);
                    }
                } else {
                    bArr2 = ParcelReader.readByteArray(parcel, readInt);
                }
            } else {
                bArr = ParcelReader.readByteArray(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AuthenticatorAssertionResponse(bArr, bArr2, bArr3, bArr4, bArr5);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AuthenticatorAssertionResponse[i];
    }
}
