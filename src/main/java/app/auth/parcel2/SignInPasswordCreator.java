package app.auth.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;

import common.ParcelHelper;

public final class SignInPasswordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String password = null;
        int start = ParcelHelper.readHeader(parcel);
        String username = null;
        while (true) {
            if (parcel.dataPosition() < start) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0001':
                        username = ParcelHelper.readString(parcel, header);
                        break;
                    case '\u0002':
                        password = ParcelHelper.readString(parcel, header);
                        break;
                    default:
                        ParcelHelper.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                ParcelHelper.finishHeader(parcel, start);
                return new SignInPassword(username, password);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInPassword[size];
    }
}
