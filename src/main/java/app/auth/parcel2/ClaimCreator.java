package app.auth.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.Claim;

import common.ParcelHelper;

public final class ClaimCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean optional = false;
        int start = ParcelHelper.readHeader(parcel);
        String name = null;
        while (true) {
            if (parcel.dataPosition() < start) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0001':
                        name = ParcelHelper.readString(parcel, header);
                        break;
                    case '\u0002':
                        optional = ParcelHelper.readBoolean(parcel, header);
                        break;
                    default:
                        ParcelHelper.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                ParcelHelper.finishHeader(parcel, start);
                return new Claim(name, optional);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Claim[size];
    }
}
