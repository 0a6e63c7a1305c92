/*
 * Rebuilds a zzai from a Parcel that holds three byte arrays in fields 1 to 3 and an int in field
 * 4. Each array is wrapped only after the loop, once all fields within the readHeader bounds have
 * been read, so the field order in the parcel does not matter.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import bytes.BytesWrapper;

import com.google.android.gms.fido.fido2.api.common.zzai;

import parcelutil.ParcelUtil;

public final class ThreeByteArrayIntCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        // The int defaults to 0 when field 4 is absent.
        int i = 0;
        byte[] bArr = null;
        byte[] bArr2 = null;
        byte[] bArr3 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                bArr = ParcelUtil.readByteArray(parcel, readInt);
            } else if (c == 2) {
                bArr2 = ParcelUtil.readByteArray(parcel, readInt);
            } else if (c == 3) {
                bArr3 = ParcelUtil.readByteArray(parcel, readInt);
            } else if (c != 4) {
                ParcelUtil.skipField(parcel, readInt);
            } else {
                i = ParcelUtil.readInt(parcel, readInt);
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        // The constructor takes arrays 1, 2 and 3 and then the int, and a missing array becomes
        // null rather than a wrapper.
        return new zzai(bArr == null ? null : BytesWrapper.wrap(bArr, bArr.length), bArr2 == null ? null : BytesWrapper.wrap(bArr2, bArr2.length), bArr3 == null ? null : BytesWrapper.wrap(bArr3, bArr3.length), i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzai[i];
    }
}
