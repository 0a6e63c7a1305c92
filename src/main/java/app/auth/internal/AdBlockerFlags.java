package app.auth.internal;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads the values of a Play services Identity API binder call: a null marker then the value, and the end check. */
public final class AdBlockerFlags {
    private AdBlockerFlags() {
    }

    /** The value written after a non-zero marker, or null. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Fails when the call left data unread. */
    public static void enforceInterface(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
