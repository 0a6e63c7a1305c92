package app.auth.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;

import common.ParcelHelper;

public final class GetPhoneNumberHintIntentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = ParcelHelper.readHeader(parcel);
        int instanceNum = 0;
        while (parcel.dataPosition() < start) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    instanceNum = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.finishHeader(parcel, start);
        return new GetPhoneNumberHintIntentRequest(instanceNum);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetPhoneNumberHintIntentRequest[size];
    }
}
