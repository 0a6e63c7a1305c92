/*
 * Rebuilds a RetrieveBytesRequest from a Parcel by walking numbered fields up to the end position
 * that readHeader returns: field 1 is a string list and field 2 a boolean.
 */
package app.blockstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class RetrieveBytesRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        ArrayList arrayList = null;
        int readHeader = ParcelReader.readHeader(parcel);
        // Fields may come in any order, and a repeated number overwrites the earlier value; absent
        // fields keep the list null and the flag false.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    arrayList = ParcelReader.readStringList(parcel, readInt);
                    break;
                case 2:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        return new RetrieveBytesRequest(arrayList, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RetrieveBytesRequest[i];
    }
}
