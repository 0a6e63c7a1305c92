// Stand-in for play-services-location's SleepClassifyEvent: one sleep classification sample.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.location.parcel.SleepClassifyEventCreator;

/**
 * Keeps the time in seconds with no accessor, whereas the library's getTimestampMillis() returns
 * it multiplied by 1000.
 */
public final class SleepClassifyEvent {
    public final int timestampSec;
    public final int confidence;
    public final int motion;
    public final int light;
    public final int noise;
    public final int lightDiff;
    public final int nightOrDay;
    public final boolean powerStatePresent;
    public final int powerState;

    public SleepClassifyEvent(int timestampSec, int confidence, int motion, int light, int noise, int lightDiff, int nightOrDay, boolean powerStatePresent, int powerState) {
        this.timestampSec = timestampSec;
        this.confidence = confidence;
        this.motion = motion;
        this.light = light;
        this.noise = noise;
        this.lightDiff = lightDiff;
        this.nightOrDay = nightOrDay;
        this.powerStatePresent = powerStatePresent;
        this.powerState = powerState;
    }

    public static final Parcelable.Creator<SleepClassifyEvent> CREATOR = new SleepClassifyEventCreator();
}
