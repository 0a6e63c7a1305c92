// Stand-in for play-services-location's GeofencingRequest: geofences, initial trigger, tag and attribution tag.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.location.parcel.GeofencingRequestCreator;
import com.google.android.gms.internal.location.zzbe;
import java.util.List;

public final class GeofencingRequest {
    public final List<zzbe> geofences;
    public final int initialTrigger;
    public final String tag;
    public final String contextAttributionTag;

    /**
     * Takes any list, whereas the library's GeofencingRequest.Builder refuses in build() to make a
     * request with no geofences.
     */
    public GeofencingRequest(List<zzbe> geofences, int initialTrigger, String tag, String contextAttributionTag) {
        this.geofences = geofences;
        this.initialTrigger = initialTrigger;
        this.tag = tag;
        this.contextAttributionTag = contextAttributionTag;
    }

    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new GeofencingRequestCreator();
}
