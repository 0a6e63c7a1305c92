/*
 * Binder stub for a location callback that handles two incoming codes. Code 1 carries an optional
 * LocationResult and then calls onLocationRemoved. Code 2 carries an optional LocationAvailability
 * and then calls onLocationAdded. Both return true, and any other code returns false.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import binder.BinderStub;
import parcelutil.ParcelConstants;

public abstract class LocationCallbackStub extends BinderStub implements LocationCallbackInterface {
    public static final int MARKER;

    static {
        MARKER = 0;
    }

    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback", 3);
    }

    @Override // binder.BinderStub
    public final boolean onTransact(Parcel parcel, int i) {
        if (i == 1) {
            Parcelable.Creator<LocationResult> creator = LocationResult.CREATOR;
            int marker = ParcelConstants.MARKER;
            // A non-zero flag int comes before the LocationResult; a zero flag gives null and
            // nothing more is read.
            LocationResult result = parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
            onLocationRemoved();
            return true;
        } else if (i != 2) {
            return false;
        } else {
            Parcelable.Creator<LocationAvailability> creator = LocationAvailability.CREATOR;
            int marker = ParcelConstants.MARKER;
            LocationAvailability availability = parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
            // This is called whether or not an availability object followed the flag.
            onLocationAdded();
            return true;
        }
    }
}
