// Stand-in for play-services-location's LocationAvailability: whether locations are available, with the network status entries.
package com.google.android.gms.location;

import android.os.Parcelable;

import app.location.parcel.LocationAvailabilityCreator;

public final class LocationAvailability {
    /** Location status. */
    public int WWີWWഫີ;
    /** Cell status. */
    public int WWWWoඤWWWWoెඤ;
    /** Wifi status. */
    public int WWWWWກWWWWWȝກ;
    /** Elapsed realtime in nanos. */
    public long WWWWຍWWWWોຍ;
    /** Network location status entries. */
    public zzbo[] WWWWཀྵWWWWࠤཀྵ;

    public static final Parcelable.Creator<LocationAvailability> CREATOR = new LocationAvailabilityCreator();
}
