package app.auth.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.ClearTokenRequest;

import common.ParcelHelper;

public final class ClearTokenRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String lastName = null;
        int start = ParcelHelper.readHeader(parcel);
        String firstName = null;
        while (true) {
            if (parcel.dataPosition() < start) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0001':
                        firstName = ParcelHelper.readString(parcel, header);
                        break;
                    case '\u0002':
                        lastName = ParcelHelper.readString(parcel, header);
                        break;
                    default:
                        ParcelHelper.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                ParcelHelper.finishHeader(parcel, start);
                return new ClearTokenRequest(firstName, lastName);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClearTokenRequest[size];
    }
}
