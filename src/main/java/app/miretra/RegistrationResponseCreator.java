/*
 * Restores an empty RegistrationResponse from a Parcel, skipping every field because this creator
 * recognises none.
 */
package app.miretra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.RegistrationResponse;

import parcel.ParcelReader;

public final class RegistrationResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            // Skipping rather than stopping keeps the read position moving to readHeader's end,
            // and that end position is then passed to finishHeader.
            ParcelReader.skipUnknownField(parcel, parcel.readInt());
        }
        ParcelReader.finishHeader(parcel, readHeader);
        return new RegistrationResponse();
    }

    @Override
    public final Object[] newArray(int i) {
        return new RegistrationResponse[i];
    }
}
