package adclient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfv;
import com.google.android.gms.ads.internal.client.zzm;

import n6.ParcelReader;

public final class ResponseInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        int num = 0;
        String str = null;
        zzm adRequest = null;
        int responses = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char merged = (char) header;
            if (merged != '\u0001') {
                if (merged != '\u0002') {
                    if (merged != '\u0003') {
                        if (merged != '\u0004') {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            responses = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        adRequest = (zzm) ParcelReader.readParcelable(parcel, header, zzm.CREATOR);
                    }
                } else {
                    num = ParcelReader.readInt(parcel, header);
                }
            } else {
                str = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new zzfv(str, num, adRequest, responses);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzfv[size];
    }
}
