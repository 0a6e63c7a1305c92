// Stand-in for play-services-location's LocationSettingsResult: the status and the settings states.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.location.parcel.LocationSettingsResultCreator;
import com.google.android.gms.common.api.Status;

/**
 * Unlike the library class, this one does not implement Result, so callers read the public status
 * field and cannot call getStatus().
 */
public final class LocationSettingsResult {
    public final Status status;
    public final LocationSettingsStates locationSettingsStates;

    public LocationSettingsResult(Status status, LocationSettingsStates locationSettingsStates) {
        this.status = status;
        this.locationSettingsStates = locationSettingsStates;
    }

    public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new LocationSettingsResultCreator();
}
