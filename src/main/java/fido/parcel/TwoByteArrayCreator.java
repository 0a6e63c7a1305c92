/*
 * Rebuilds a zzf from a Parcel whose fields 1 and 2 are byte arrays read within the bounds set by
 * readHeader. Any other field id is handed to skipField so the loop can move on.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import bytes.BytesWrapper;

import com.google.android.gms.fido.fido2.api.common.zzf;

import parcelutil.ParcelUtil;

public final class TwoByteArrayCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        byte[] bArr = null;
        byte[] bArr2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                bArr = ParcelUtil.readByteArray(parcel, readInt);
            } else if (c != 2) {
                ParcelUtil.skipField(parcel, readInt);
            } else {
                bArr2 = ParcelUtil.readByteArray(parcel, readInt);
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        // Each array is wrapped with its own full length, and an absent field passes null rather
        // than a wrapper.
        return new zzf(bArr == null ? null : BytesWrapper.wrap(bArr, bArr.length), bArr2 == null ? null : BytesWrapper.wrap(bArr2, bArr2.length));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzf[i];
    }
}
