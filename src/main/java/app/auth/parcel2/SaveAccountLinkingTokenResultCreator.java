package app.auth.parcel2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;

import common.ParcelHelper;

public final class SaveAccountLinkingTokenResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = ParcelHelper.readHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < start) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    pendingIntent = (PendingIntent) ParcelHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.finishHeader(parcel, start);
        return new SaveAccountLinkingTokenResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SaveAccountLinkingTokenResult[size];
    }
}
