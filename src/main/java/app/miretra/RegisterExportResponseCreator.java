/*
 * Reads a RegisterExportResponse from a Parcel; no field is recognised, so all data is skipped and
 * a new empty response is returned.
 */
package app.miretra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.RegisterExportResponse;

import parcel.ParcelReader;

public final class RegisterExportResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            ParcelReader.skipUnknownField(parcel, parcel.readInt());
        }
        ParcelReader.finishHeader(parcel, readHeader);
        return new RegisterExportResponse();
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i whose slots all start null.
        return new RegisterExportResponse[i];
    }
}
