package app.auth.parcel2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;

import common.ParcelHelper;

public final class AuthorizationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        GoogleSignInAccount account;
        String flags = null;
        int start = ParcelHelper.readHeader(parcel);
        String flags2 = null;
        ArrayList targetSdk = null;
        String flags3 = null;
        PendingIntent sim = null;
        account = null;
        while (true) {
            if (parcel.dataPosition() < start) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0001':
                        flags = ParcelHelper.readString(parcel, header);
                        break;
                    case '\u0002':
                        flags2 = ParcelHelper.readString(parcel, header);
                        break;
                    case '\u0003':
                        flags3 = ParcelHelper.readString(parcel, header);
                        break;
                    case '\u0005':
                        account = (GoogleSignInAccount) ParcelHelper.readParcelable(parcel, header,
                                GoogleSignInAccount.CREATOR);
                        break;
                    case '\u0004':
                        targetSdk = ParcelHelper.readStringList(parcel, header);
                        break;
                    case '\u0006':
                        sim = (PendingIntent) ParcelHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    default:
                        ParcelHelper.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                ParcelHelper.finishHeader(parcel, start);
                return new AuthorizationResult(flags, flags2, flags3, targetSdk, account, sim);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthorizationResult[size];
    }
}
