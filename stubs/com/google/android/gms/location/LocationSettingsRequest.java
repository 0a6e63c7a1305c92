// Stand-in for play-services-location's LocationSettingsRequest: the location requests to check, with its flags and configuration.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.location.parcel.LocationSettingsRequestCreator;
import java.util.List;

/**
 * Holds the values only: unlike the library class, it does not implement Parcelable.
 */
public final class LocationSettingsRequest {
    public final List<LocationRequest> locationRequests;
    public final boolean alwaysShow;
    public final boolean needBle;
    public final zzbj configuration;

    public LocationSettingsRequest(List<LocationRequest> locationRequests, boolean alwaysShow, boolean needBle, zzbj configuration) {
        this.locationRequests = locationRequests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
        this.configuration = configuration;
    }

    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new LocationSettingsRequestCreator();
}
