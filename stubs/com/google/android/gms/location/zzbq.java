// Stand-in for play-services-location's geofence removal request (zzbq): geofence ids or a PendingIntent, with a tag.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.Parcelable;
import app.location.parcel.GeofenceRemovalCreator;
import java.util.List;

public final class zzbq {
    public final List<String> geofenceIds;
    public final PendingIntent pendingIntent;
    public final String tag;

    public zzbq(List<String> geofenceIds, PendingIntent pendingIntent, String tag) {
        this.geofenceIds = geofenceIds;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    public static final Parcelable.Creator<zzbq> CREATOR = new GeofenceRemovalCreator();
}
