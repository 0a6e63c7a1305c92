// Stand-in for play-services-location's ActivityTransition: an activity type and a transition (enter/exit).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.location.parcel.ActivityTransitionCreator;

/**
 * Takes both values as given, whereas the library builds this class through
 * ActivityTransition.Builder, whose build() rejects a missing activity type or transition type.
 */
public final class ActivityTransition {
    public final int activityType;
    public final int transitionType;

    public ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    public static final Parcelable.Creator<ActivityTransition> CREATOR = new ActivityTransitionCreator();
}
