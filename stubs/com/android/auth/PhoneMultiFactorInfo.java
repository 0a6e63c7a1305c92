// Stand-in for Firebase Auth's PhoneMultiFactorInfo (relocated to com.android.auth): a phone-number second factor.
package com.android.auth;

import android.os.Parcel;

import org.json.JSONObject;

/**
 * Firebase's class offers getPhoneNumber and reports factor id "phone"; this stub has only a
 * field.
 */
public class PhoneMultiFactorInfo extends MultiFactorInfo {
    public final String phoneNumber;

    public PhoneMultiFactorInfo(long enrollmentTimestamp, String uid, String displayName, String phoneNumber) {
        super(uid, displayName, enrollmentTimestamp);
        this.phoneNumber = phoneNumber;
    }

    public static PhoneMultiFactorInfo fromJson(JSONObject json) {
        return new PhoneMultiFactorInfo(json.optLong("enrollmentTimestamp"), json.optString("uid"),
                json.optString("displayName"), json.optString("phoneNumber"));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(phoneNumber);
    }
}
