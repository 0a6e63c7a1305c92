// Stand-in for play-services-location's location settings configuration (zzbj): title, justification text and experiment id.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.location.parcel.PackageInfoCreator;

public final class zzbj {
    public final String titleText;
    public final String justificationText;
    public final String experimentId;

    public zzbj(String titleText, String justificationText, String experimentId) {
        this.titleText = titleText;
        this.justificationText = justificationText;
        this.experimentId = experimentId;
    }

    public static final Parcelable.Creator<zzbj> CREATOR = new PackageInfoCreator();
}
