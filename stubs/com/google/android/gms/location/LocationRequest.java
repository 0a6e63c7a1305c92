// Stand-in for play-services-location's LocationRequest: priority, intervals and limits of a location request.
package com.google.android.gms.location;

import android.os.Parcelable;

import app.location.parcel.LocationRequestCreator;

public final class LocationRequest {
    /** Priority. */
    public int WWWWoඤWWWWoెඤ;
    /** Interval in millis. */
    public long WWWWWກWWWWWȝກ;
    /** Fastest interval in millis. */
    public long WWWWຍWWWWોຍ;
    /** Whether the fastest interval was set. */
    public boolean WWີWWഫີ;
    /** Expiry time. */
    public long WWWWཀྵWWWWࠤཀྵ;
    /** Number of updates. */
    public int WWoၑWWoړၑ;
    /** Smallest displacement in meters. */
    public float WWWWၗWWWW३ၗ;
    /** Max wait time in millis. */
    public long WWWoၙWWWo੮ၙ;
    /** Whether to wait for an accurate location. */
    public boolean WWၚஊၚ;

    /** kind: the number the creator passes; nothing reads it. */
    public LocationRequest(int kind) {
    }

    public static final Parcelable.Creator<LocationRequest> CREATOR = new LocationRequestCreator();
}
