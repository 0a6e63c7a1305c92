/*
 * Rebuilds a zzh from a Parcel by reading a header, then looping over tagged fields until the
 * parcel reaches the end position that readHeader returned. Field 1 supplies a boolean and field 2
 * a byte array. Fields may arrive in any order, and a repeated id overwrites the earlier value.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import bytes.BytesWrapper;

import com.google.android.gms.fido.fido2.api.common.zzh;

import parcelutil.ParcelUtil;

public final class BooleanBytesPairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        byte[] bArr = null;
        boolean z = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                z = ParcelUtil.readBoolean(parcel, readInt);
            } else if (c != 2) {
                ParcelUtil.skipField(parcel, readInt);
            } else {
                bArr = ParcelUtil.readByteArray(parcel, readInt);
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        // A missing field 2 stays null instead of being passed to BytesWrapper.wrap.
        return new zzh(z, bArr == null ? null : BytesWrapper.wrap(bArr, bArr.length));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzh[i];
    }
}
