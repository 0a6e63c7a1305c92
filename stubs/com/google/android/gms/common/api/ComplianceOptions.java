// Stand-in for Play services' ComplianceOptions (com.google.android.gms.common.api): the data-use options of an
// API call, as a parcel of four values.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class ComplianceOptions implements Parcelable {
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final int processingReason;
    public final boolean isUserData;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    public int describeContents() { return 0; }

    /**
     * Writes four bare ints with no SafeParcel header or field ids, unlike Play services'
     * SafeParcelable version; createFromParcel reads them back in that order.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(callerProductId);
        out.writeInt(dataOwnerProductId);
        out.writeInt(processingReason);
        out.writeInt(isUserData ? 1 : 0);
    }

    public static final Creator<ComplianceOptions> CREATOR = new Creator<ComplianceOptions>() {
        public ComplianceOptions createFromParcel(Parcel in) {
            return new ComplianceOptions(in.readInt(), in.readInt(), in.readInt(), in.readInt() != 0);
        }
        public ComplianceOptions[] newArray(int n) { return new ComplianceOptions[n]; }
    };
}
