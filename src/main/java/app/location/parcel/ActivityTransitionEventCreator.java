package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ActivityTransitionEvent;

import app.safeparcel.ParcelReader;

public final class ActivityTransitionEventCreator implements Parcelable.Creator {
    public ActivityTransitionEventCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        long j = 0L;
        int i1 = ParcelReader.readHeader(source);
        int i2 = 0;
        int i3 = 0;
        while (source.dataPosition() < i1) {
            int i4 = source.readInt();
            switch ((char) i4) {
                case '\u0001': {
                    i3 = ParcelReader.readInt(source, i4);
                } break;

                case '\u0002': {
                    i2 = ParcelReader.readInt(source, i4);
                } break;

                case '\u0003': {
                    j = ParcelReader.readLong(source, i4);
                } break;

                default: {
                    ParcelReader.skipUnknownField(source, i4);
                }
            }
        }
        ParcelReader.finishHeader(source, i1);
        return new ActivityTransitionEvent(j, i3, i2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityTransitionEvent[size];
    }
}
