/*
 * Rebuilds an ActivityTransitionRequest from a parcel block of tagged fields. createFromParcel
 * takes the block end from the header, then reads one header int per field until dataPosition
 * reaches that end. It sends each field to the reader that matches its id, and any field that
 * never appears stays null. newArray supplies typed arrays to the Parcelable machinery.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;

import parcels.ParcelReader;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ActivityTransitionRequest[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList list = null;
        String str = null;
        ArrayList list2 = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field id, so a header of 0x00040003
            // gives id 3, the ClientIdentity list; the full header int is still passed to each
            // reader.
            char c = (char) readInt;
            if (c == 1) {
                list = ParcelReader.readTypedList(parcel, readInt, ActivityTransition.CREATOR);
            } else if (c == 2) {
                str = ParcelReader.readString(parcel, readInt);
            } else if (c == 3) {
                list2 = ParcelReader.readTypedList(parcel, readInt, ClientIdentity.CREATOR);
            } else if (c != 4) {
                ParcelReader.skipUnknown(parcel, readInt);
            } else {
                str2 = ParcelReader.readString(parcel, readInt);
            }
        }
        ParcelReader.validateEnd(parcel, end);
        // The arguments follow field ids 1, 2, 3 and 4 in order.
        return new ActivityTransitionRequest(list, str, list2, str2);
    }
}
