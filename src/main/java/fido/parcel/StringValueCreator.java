/*
 * Rebuilds a zzag from a Parcel by reading field 1 as a String within the bounds returned by
 * readHeader.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzag;

import parcelutil.ParcelUtil;

public final class StringValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        // This is left null when field 1 is missing, and that null is passed straight to the
        // constructor.
        String str = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Ids other than 1 go to skipField, so extra fields in the parcel do not change the
            // result.
            if ((readInt & 65535) != 1) {
                ParcelUtil.skipField(parcel, readInt);
            } else {
                str = ParcelUtil.readString(parcel, readInt);
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        return new zzag(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzag[i];
    }
}
