/*
 * Rebuilds a zzs from a parcel whose single known field, id 1, holds a list of zzq values. Each
 * element is decoded with zzq.CREATOR.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;

import java.util.ArrayList;

import reader.ParcelFieldReader;

public final class ByteArrayListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectHeader(parcel);
        ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Any id other than 1 is skipped. Without id 1, items stays null and the constructor
            // receives null.
            if ((char) header != 1) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                items = ParcelFieldReader.readTypedList(parcel, header, zzq.CREATOR);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // If id 1 appears twice, only the last list read is passed on.
        return new zzs(items);
    }

    @Override
    public final Object[] newArray(int i) {
        // A negative i throws NegativeArraySizeException.
        return new zzs[i];
    }
}
