// Stand-in for play-services-location's DetectedActivity: an activity type and its confidence.
package com.google.android.gms.location;

import android.os.Parcelable;

import app.location.parcel.DetectedActivityCreator;

public final class DetectedActivity {
    /** Activity type. */
    public int WWWWoඤWWWWoెඤ;
    /** Confidence. */
    public int WWWWWກWWWWWȝກ;

    public static final Parcelable.Creator<DetectedActivity> CREATOR = new DetectedActivityCreator();
}
