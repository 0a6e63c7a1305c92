// Stand-in for play-services-location's ActivityTransitionEvent: a transition that happened, with its time.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.location.parcel.ActivityTransitionEventCreator;

public final class ActivityTransitionEvent {
    public final long elapsedRealtimeNanos;
    public final int activityType;
    public final int transitionType;

    /**
     * The library's public constructor takes activity type, transition type and then elapsed
     * nanos, so its argument order differs from this one.
     */
    public ActivityTransitionEvent(long elapsedRealtimeNanos, int activityType, int transitionType) {
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    public static final Parcelable.Creator<ActivityTransitionEvent> CREATOR = new ActivityTransitionEventCreator();
}
