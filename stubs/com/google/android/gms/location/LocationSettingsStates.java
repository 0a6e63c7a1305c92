// Stand-in for play-services-location's LocationSettingsStates: which location sources are usable and present.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.location.parcel.LocationSettingsStatesCreator;

/**
 * Plain fields only: the library class also offers isLocationUsable(), true when GPS or network
 * location is usable, and fromIntent().
 */
public final class LocationSettingsStates {
    public final boolean gpsUsable;
    public final boolean networkLocationUsable;
    public final boolean bleUsable;
    public final boolean gpsPresent;
    public final boolean networkLocationPresent;
    public final boolean blePresent;

    public LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable, boolean bleUsable, boolean gpsPresent, boolean networkLocationPresent, boolean blePresent) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
        this.bleUsable = bleUsable;
        this.gpsPresent = gpsPresent;
        this.networkLocationPresent = networkLocationPresent;
        this.blePresent = blePresent;
    }

    public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new LocationSettingsStatesCreator();
}
