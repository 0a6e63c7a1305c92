// Stand-in for Firebase Auth's PasskeyInfo (relocated to com.android.auth): a passkey enrolled on the account.
package com.android.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class PasskeyInfo implements Parcelable {
    public final String name;
    public final String credentialId;

    public PasskeyInfo(String name, String credentialId) {
        this.name = name;
        this.credentialId = credentialId;
    }

    public static PasskeyInfo fromJson(JSONObject json) {
        return new PasskeyInfo(json.optString("name"), json.optString("credentialId"));
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(credentialId);
    }

    public static final Creator<PasskeyInfo> CREATOR = new Creator<PasskeyInfo>() {
        public PasskeyInfo createFromParcel(Parcel in) { return new PasskeyInfo(in.readString(), in.readString()); }
        public PasskeyInfo[] newArray(int n) { return new PasskeyInfo[n]; }
    };
}
