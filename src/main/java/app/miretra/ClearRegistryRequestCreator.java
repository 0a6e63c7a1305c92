/*
 * Restores a ClearRegistryRequest from a Parcel; it recognises no fields, so the payload only
 * needs consuming.
 */
package app.miretra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.ClearRegistryRequest;

import parcel.ParcelReader;

public final class ClearRegistryRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            // Each field is skipped so the read position still advances to readHeader's end before
            // finishHeader runs.
            ParcelReader.skipUnknownField(parcel, parcel.readInt());
        }
        ParcelReader.finishHeader(parcel, readHeader);
        return new ClearRegistryRequest();
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClearRegistryRequest[i];
    }
}
