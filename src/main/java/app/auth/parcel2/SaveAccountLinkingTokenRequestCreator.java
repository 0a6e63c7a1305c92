package app.auth.parcel2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;

import java.util.ArrayList;

import common.ParcelHelper;

public final class SaveAccountLinkingTokenRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList stringList = null;
        int start = ParcelHelper.readHeader(parcel);
        String lastString = null;
        int id = 0;
        String providerName = null;
        String firstString = null;
        PendingIntent pendingIntent = null;
        while (true) {
            if (parcel.dataPosition() < start) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0001':
                        pendingIntent = (PendingIntent) ParcelHelper.readParcelable(parcel, header,
                                PendingIntent.CREATOR);
                        break;
                    case '\u0002':
                        firstString = ParcelHelper.readString(parcel, header);
                        break;
                    case '\u0003':
                        providerName = ParcelHelper.readString(parcel, header);
                        break;
                    case '\u0004':
                        stringList = ParcelHelper.readStringList(parcel, header);
                        break;
                    case '\u0005':
                        lastString = ParcelHelper.readString(parcel, header);
                        break;
                    case '\u0006':
                        id = ParcelHelper.readInt(parcel, header);
                        break;
                    default:
                        ParcelHelper.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                ParcelHelper.finishHeader(parcel, start);
                return new SaveAccountLinkingTokenRequest(pendingIntent, firstString, providerName, stringList, lastString, id);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new SaveAccountLinkingTokenRequest[size];
    }
}
