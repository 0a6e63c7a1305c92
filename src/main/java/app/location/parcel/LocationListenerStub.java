/*
 * Binder stub for a location listener. onTransact handles only code 1: it reads an optional
 * Location from the parcel and then calls onStatusRemoved, which subclasses supply. Every other
 * code returns false.
 */
package app.location.parcel;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import binder.BinderStub;
import parcelutil.ParcelConstants;

public abstract class LocationListenerStub extends BinderStub implements StatusCallbackInterface {
    public static final int MARKER;

    static {
        MARKER = 0;
    }

    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener", 3);
    }

    @Override // binder.BinderStub
    public final boolean onTransact(Parcel parcel, int i) {
        if (i == 1) {
            Parcelable.Creator<Location> creator = Location.CREATOR;
            int marker = ParcelConstants.MARKER;
            // A zero flag means no location follows in the parcel
            Location location = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
            // This is called whether or not a Location was present in the parcel.
            onStatusRemoved();
            return true;
        }
        return false;
    }
}
