package adclient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfx;

import n6.ParcelReader;

public final class VersionParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        int major = 0;
        int minor = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char merged = (char) header;
            if (merged != '\u0001') {
                if (merged != '\u0002') {
                    ParcelReader.skipField(parcel, header);
                } else {
                    minor = ParcelReader.readInt(parcel, header);
                }
            } else {
                major = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new zzfx(major, minor);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzfx[size];
    }
}
