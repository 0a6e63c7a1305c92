package app.auth.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.Claim;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;

import java.util.ArrayList;

import common.ParcelHelper;

public final class GetSignInIntentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList claims = null;
        int start = ParcelHelper.readHeader(parcel);
        String firstString = null;
        String secondString = null;
        String serverClientId = null;
        String fourthString = null;
        boolean filterByAuthorizedAccounts = false;
        int id = 0;
        while (parcel.dataPosition() < start) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    firstString = ParcelHelper.readString(parcel, header);
                    break;
                case '\u0002':
                    secondString = ParcelHelper.readString(parcel, header);
                    break;
                case '\u0003':
                    serverClientId = ParcelHelper.readString(parcel, header);
                    break;
                case '\u0004':
                    fourthString = ParcelHelper.readString(parcel, header);
                    break;
                case '\u0005':
                    filterByAuthorizedAccounts = ParcelHelper.readBoolean(parcel, header);
                    break;
                case '\u0006':
                    id = ParcelHelper.readInt(parcel, header);
                    break;
                case '\u0007':
                    claims = ParcelHelper.readTypedList(parcel, header, Claim.CREATOR);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.finishHeader(parcel, start);
        return new GetSignInIntentRequest(firstString, secondString, serverClientId, fourthString, filterByAuthorizedAccounts, id, claims);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetSignInIntentRequest[size];
    }
}
