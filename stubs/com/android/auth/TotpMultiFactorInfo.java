// Stand-in for Firebase Auth's TotpMultiFactorInfo (relocated to com.android.auth): an authenticator-app second factor.
package com.android.auth;

import com.android.auth.impl.responses.TotpInfo;

import org.json.JSONObject;

/**
 * Firebase's class reports factor id "totp"; this stub has no getFactorId.
 */
public class TotpMultiFactorInfo extends MultiFactorInfo {
    public final TotpInfo totpInfo;

    public TotpMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, TotpInfo totpInfo) {
        super(uid, displayName, enrollmentTimestamp);
        this.totpInfo = totpInfo;
    }

    public static TotpMultiFactorInfo fromJson(JSONObject json) {
        return new TotpMultiFactorInfo(json.optString("uid"), json.optString("displayName"),
                json.optLong("enrollmentTimestamp"), new TotpInfo());
    }
}
