package app.auth.parcel2;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import common.ParcelHelper;

public final class AuthorizationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Account account;
        Bundle extras;
        ArrayList scopes = null;
        int start = ParcelHelper.readHeader(parcel);
        String serverClientId = null;
        boolean forceCodeForRefreshToken = false;
        boolean hostedDomainFilter = false;
        account = null;
        String logSessionId = null;
        String hostedDomain = null;
        extras = null;
        boolean useOfflineAccess = false;
        boolean requestOfflineAccess = false;
        while (true) {
            if (parcel.dataPosition() < start) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0001':
                        scopes = ParcelHelper.readTypedList(parcel, header, Scope.CREATOR);
                        break;
                    case '\u0002':
                        serverClientId = ParcelHelper.readString(parcel, header);
                        break;
                    case '\u0003':
                        forceCodeForRefreshToken = ParcelHelper.readBoolean(parcel, header);
                        break;
                    case '\u0004':
                        hostedDomainFilter = ParcelHelper.readBoolean(parcel, header);
                        break;
                    case '\u0005':
                        account = (Account) ParcelHelper.readParcelable(parcel, header, Account.CREATOR);
                        break;
                    case '\u0006':
                        logSessionId = ParcelHelper.readString(parcel, header);
                        break;
                    case '\u0007':
                        hostedDomain = ParcelHelper.readString(parcel, header);
                        break;
                    case '\b':
                        requestOfflineAccess = ParcelHelper.readBoolean(parcel, header);
                        break;
                    case '\t':
                        extras = ParcelHelper.readBundle(parcel, header);
                        break;
                    case '\n':
                        useOfflineAccess = ParcelHelper.readBoolean(parcel, header);
                        break;
                    default:
                        ParcelHelper.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                ParcelHelper.finishHeader(parcel, start);
                return new AuthorizationRequest(scopes, serverClientId, forceCodeForRefreshToken, hostedDomainFilter, account, logSessionId, hostedDomain, requestOfflineAccess, extras, useOfflineAccess);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthorizationRequest[size];
    }
}
