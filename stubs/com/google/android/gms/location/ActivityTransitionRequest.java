// Stand-in for play-services-location's ActivityTransitionRequest: the transitions to watch, with tag, clients and attribution tag.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.location.parcel.ActivityTransitionRequestCreator;
import com.google.android.gms.common.internal.ClientIdentity;
import java.util.List;

public final class ActivityTransitionRequest {
    public final List<ActivityTransition> transitions;
    public final String tag;
    public final List<ClientIdentity> clients;
    public final String contextAttributionTag;

    /**
     * Stores the list as given, whereas the library's constructor rejects a null or empty list and
     * duplicate transitions.
     */
    public ActivityTransitionRequest(List<ActivityTransition> transitions, String tag, List<ClientIdentity> clients, String contextAttributionTag) {
        this.transitions = transitions;
        this.tag = tag;
        this.clients = clients;
        this.contextAttributionTag = contextAttributionTag;
    }

    public static final Parcelable.Creator<ActivityTransitionRequest> CREATOR = new ActivityTransitionRequestCreator();
}
