/*
 * Restores a PendingImportCredentialsHandle from a Parcel; only field 1, a PendingIntent, is
 * recognised.
 */
package app.miretra;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;

import parcel.ParcelReader;

public final class PendingImportCredentialsHandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = null;
        int readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    // The nested PendingIntent is built through its own CREATOR, and a repeated
                    // field 1 replaces the earlier intent.
                    pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                default:
                    // Unrecognised numbers are stepped over, which leaves pendingIntent null if
                    // field 1 never appears.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // The handle is created whatever pendingIntent holds, including null.
        return new PendingImportCredentialsHandle(pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PendingImportCredentialsHandle[i];
    }
}
