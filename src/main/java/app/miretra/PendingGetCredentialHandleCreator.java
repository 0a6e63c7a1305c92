/*
 * Reads a PendingGetCredentialHandle from a Parcel, whose single known field, number 1, carries a
 * PendingIntent.
 */
package app.miretra;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;

import parcel.ParcelReader;

public final class PendingGetCredentialHandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = null;
        int readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    // PendingIntent.CREATOR rebuilds the intent; without field 1 the handle is
                    // constructed with null.
                    pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                default:
                    // Any other field number is skipped, so parsing continues to the end position.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        return new PendingGetCredentialHandle(pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a handle array of length i with null slots.
        return new PendingGetCredentialHandle[i];
    }
}
