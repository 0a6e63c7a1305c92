// Stand-in for play-services-location's SleepSegmentEvent: a sleep segment (in the argument order its creator uses).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.location.parcel.SleepSegmentEventCreator;

/**
 * Holds the fields only, whereas the library's getSegmentDurationMillis() returns the end time
 * minus the start time.
 */
public final class SleepSegmentEvent {
    public final int status;
    public final int field4;
    public final int field5;
    public final long startTimeMillis;
    public final long endTimeMillis;

    public SleepSegmentEvent(int status, int field4, int field5, long startTimeMillis, long endTimeMillis) {
        this.status = status;
        this.field4 = field4;
        this.field5 = field5;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
    }

    public static final Parcelable.Creator<SleepSegmentEvent> CREATOR = new SleepSegmentEventCreator();
}
