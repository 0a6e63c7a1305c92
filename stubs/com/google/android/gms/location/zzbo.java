// Stand-in for play-services-location's network location status (zzbo): cell and wifi status with their times.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.location.parcel.IntervalPairCreator;

public final class zzbo {
    public final int cellStatus;
    public final int wifiStatus;
    public final long elapsedRealtimeNanos;
    public final long systemTimeMillis;

    public zzbo(int cellStatus, int wifiStatus, long elapsedRealtimeNanos, long systemTimeMillis) {
        this.cellStatus = cellStatus;
        this.wifiStatus = wifiStatus;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
        this.systemTimeMillis = systemTimeMillis;
    }

    public static final Parcelable.Creator<zzbo> CREATOR = new IntervalPairCreator();
}
