// Stand-in for play-services-location's ActivityRecognitionResult: the detected activities at one time.
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

import app.location.parcel.ActivityRecognitionResultCreator;

public final class ActivityRecognitionResult {
    /** The probable activities. */
    public List<DetectedActivity> WWWWoඤWWWWoెඤ;
    /** Time in millis. */
    public long WWWWWກWWWWWȝກ;
    /** Elapsed realtime in millis. */
    public long WWWWຍWWWWોຍ;
    /** Detector info id. */
    public int WWີWWഫີ;
    /** Extras. */
    public Bundle WWWWཀྵWWWWࠤཀྵ;

    public static final Parcelable.Creator<ActivityRecognitionResult> CREATOR = new ActivityRecognitionResultCreator();
}
