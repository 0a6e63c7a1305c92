/*
 * Reads a zzu from a Parcel, consuming every field within its bounds but building the object with
 * no arguments.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzu;

import parcelutil.ParcelUtil;

public final class EmptyFlagCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits as the field id, which gives the same
            // result as a char cast.
            if ((readInt & 65535) != 1) {
                ParcelUtil.skipField(parcel, readInt);
            } else {
                // Field 1 is read as a boolean so the position moves past it, and zzu is built
                // without it.
                ParcelUtil.readBoolean(parcel, readInt);
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        return new zzu();
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzu[i];
    }
}
