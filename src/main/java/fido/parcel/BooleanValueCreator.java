/*
 * Rebuilds a zzad from a Parcel whose only known field, id 1, is a boolean, while other ids go to
 * skipField.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzad;

import parcelutil.ParcelUtil;

public final class BooleanValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        // The result is false when field 1 never appears, and if it appears twice the last value
        // wins.
        boolean z = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            if ((readInt & 65535) != 1) {
                ParcelUtil.skipField(parcel, readInt);
            } else {
                z = ParcelUtil.readBoolean(parcel, readInt);
            }
        }
        // finishHeader is given the same end position that bounded the loop.
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        return new zzad(z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzad[i];
    }
}
