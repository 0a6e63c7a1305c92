package app.auth.parcel2;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import common.ParcelHelper;

public final class RevokeAccessRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String clientId = null;
        int start = ParcelHelper.readHeader(parcel);
        Account accountToRevoke = null;
        ArrayList scopes = null;
        while (true) {
            if (parcel.dataPosition() < start) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0001':
                        scopes = ParcelHelper.readTypedList(parcel, header, Scope.CREATOR);
                        break;
                    case '\u0002':
                        accountToRevoke = (Account) ParcelHelper.readParcelable(parcel, header, Account.CREATOR);
                        break;
                    case '\u0003':
                        clientId = ParcelHelper.readString(parcel, header);
                        break;
                    default:
                        ParcelHelper.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                ParcelHelper.finishHeader(parcel, start);
                return new RevokeAccessRequest(scopes, accountToRevoke, clientId);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new RevokeAccessRequest[size];
    }
}
