package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;

import parcel.ParcelReader;

public final class GoogleThirdPartyPaymentExtensionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if (((char) readInt) != '\u0001') {
                ParcelReader.skipField(parcel, readInt);
            } else {
                z = ParcelReader.readBoolean(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new GoogleThirdPartyPaymentExtension(z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GoogleThirdPartyPaymentExtension[i];
    }
}
