/*
 * Turns a Parcel back into a DeleteBytesRequest, reading a string list from field 1 and a boolean
 * from field 2 until readHeader's end position.
 */
package app.blockstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.blockstore.DeleteBytesRequest;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class DeleteBytesRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        ArrayList arrayList = null;
        int readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header int, and the switch matches
            // those bits as the field number.
            switch ((char) readInt) {
                case 1:
                    arrayList = ParcelReader.readStringList(parcel, readInt);
                    break;
                case 2:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                // Unknown numbers are skipped rather than rejected, so the loop still reaches
                // later fields it does know.
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        return new DeleteBytesRequest(arrayList, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DeleteBytesRequest[i];
    }
}
