// Stand-in for play-services-location's device orientation request (zzs).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.location.parcel.LocationRequestInternalCreator;

public final class zzs {
    public final boolean shouldUseMag;
    public final long minimumSamplingPeriodMs;
    public final float smallestAngleChangeRadians;
    public final long expirationTime;
    public final int numUpdates;

    public zzs(boolean shouldUseMag, long minimumSamplingPeriodMs, float smallestAngleChangeRadians, long expirationTime, int numUpdates) {
        this.shouldUseMag = shouldUseMag;
        this.minimumSamplingPeriodMs = minimumSamplingPeriodMs;
        this.smallestAngleChangeRadians = smallestAngleChangeRadians;
        this.expirationTime = expirationTime;
        this.numUpdates = numUpdates;
    }

    public static final Parcelable.Creator<zzs> CREATOR = new LocationRequestInternalCreator();
}
