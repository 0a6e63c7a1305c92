/*
 * Rebuilds a UvmEntries from a parcel whose only known field, id 1, holds a list decoded element
 * by element with UvmEntry.CREATOR.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;

import java.util.ArrayList;

import reader.ParcelFieldReader;

public final class UvmEntriesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectHeader(parcel);
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Any other low-16-bit id goes to skipField. If id 1 never appears, the list passed on
            // is null, and if it appears twice only the last list is kept.
            if ((char) header != 1) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                entries = ParcelFieldReader.readTypedList(parcel, header, UvmEntry.CREATOR);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // The constructor receives the list exactly as read, null included.
        return new UvmEntries(entries);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UvmEntries[i];
    }
}
