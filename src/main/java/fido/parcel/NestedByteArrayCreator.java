package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzak;

import parcel.ParcelReader;

public final class NestedByteArrayCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        byte[][] bArr = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if (((char) readInt) != '\u0001') {
                ParcelReader.skipField(parcel, readInt);
            } else {
                int size = ParcelReader.readSize(parcel, readInt);
                int dataPosition = parcel.dataPosition();
                if (size != 0) {
                    // Count followed by one byte array per entry
                    int readInt2 = parcel.readInt();
                    bArr = new byte[readInt2][];
                    for (int i = 0; i < readInt2; i++) {
                        bArr[i] = parcel.createByteArray();
                    }
                    parcel.setDataPosition(dataPosition + size);
                } else {
                    // An empty field clears any array read before
                    bArr = null;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzak(bArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzak[i];
    }
}
