// Stand-in for Firebase Auth's MultiFactorInfo (relocated to com.android.auth): one enrolled second factor.
package com.android.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Firebase's class offers getters such as getUid and getFactorId; this stub has only public
 * fields.
 */
public abstract class MultiFactorInfo implements Parcelable {
    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;

    protected MultiFactorInfo(String uid, String displayName, long enrollmentTimestamp) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(uid);
        out.writeString(displayName);
        out.writeLong(enrollmentTimestamp);
    }
}
