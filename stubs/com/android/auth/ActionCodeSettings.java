// Stand-in for Firebase Auth's ActionCodeSettings (relocated to com.android.auth): how an e-mail action link is handled.
package com.android.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionCodeSettings implements Parcelable {
    public String locale;
    public int requestType;
    /** canHandleCodeInApp. */
    public boolean WWWWၗWWWW३ၗ;

    public int describeContents() { return 0; }

    /**
     * Parcels only the locale, request type and in-app flag, unlike Firebase's ActionCodeSettings,
     * which also carries the continue URL and app package settings.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(locale);
        out.writeInt(requestType);
        out.writeInt(WWWWၗWWWW३ၗ ? 1 : 0);
    }

    public static final Creator<ActionCodeSettings> CREATOR = new Creator<ActionCodeSettings>() {
        public ActionCodeSettings createFromParcel(Parcel in) {
            ActionCodeSettings s = new ActionCodeSettings();
            s.locale = in.readString();
            s.requestType = in.readInt();
            s.WWWWၗWWWW३ၗ = in.readInt() != 0;
            return s;
        }
        public ActionCodeSettings[] newArray(int n) { return new ActionCodeSettings[n]; }
    };
}
