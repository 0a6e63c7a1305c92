package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;

import parcel.ParcelReader;

public final class PublicKeyCredentialUserEntityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        byte[] bArr = null;
        String str = null;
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
                    str = ParcelReader.readString(parcel, readInt);
                }
            } else {
                bArr = ParcelReader.readByteArray(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new PublicKeyCredentialUserEntity(str, str2, str3, bArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialUserEntity[i];
    }
}
