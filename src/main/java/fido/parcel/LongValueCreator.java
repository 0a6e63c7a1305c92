/*
 * Rebuilds a zzab from a Parcel that holds a single long in field 1, read within the bounds set by
 * readHeader.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzab;

import parcelutil.ParcelUtil;

public final class LongValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        // This stays 0 when field 1 is absent, so an empty parcel body yields zzab(0).
        long j = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The mask keeps the low 16 bits, so a header of 0x00080001 gives id 1.
            if ((readInt & 65535) != 1) {
                ParcelUtil.skipField(parcel, readInt);
            } else {
                j = ParcelUtil.readLong(parcel, readInt);
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        return new zzab(j);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzab[i];
    }
}
