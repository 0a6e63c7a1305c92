// Stand-in for Play services' GoogleSignInOptions (com.google.android.gms:play-services-auth): what a Google sign-in asks for.
// No Google sign-in can run here; the options are only carried to the sign-in screen stand-in.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashSet;

public final class GoogleSignInOptions implements Parcelable {
    /** SCOPE_EMAIL. */
    public static final Scope WWoᆑWWoӁᆑ = new Scope(1, "email");
    /** DEFAULT_SIGN_IN: the user's id and basic profile. */
    public static final GoogleSignInOptions WWWWᄳWWWW़ᄳ;

    static {
        Builder b = new Builder();
        b.WWWW̏WWWWβ̏.add(new Scope(1, "openid"));
        b.WWWW̏WWWWβ̏.add(new Scope(1, "profile"));
        WWWWᄳWWWW़ᄳ = b.build();
    }

    /** The scopes asked for. */
    public final ArrayList<Scope> WWWWWກWWWWWȝກ;
    /** The server client id, or null. */
    public final String WWWWၗWWWW३ၗ;
    public final boolean idTokenRequested;

    GoogleSignInOptions(ArrayList<Scope> scopes, String serverClientId, boolean idTokenRequested) {
        this.WWWWWກWWWWWȝກ = scopes;
        this.WWWWၗWWWW३ၗ = serverClientId;
        this.idTokenRequested = idTokenRequested;
    }

    /** fromJsonString: the options a stored account was signed in with. */
    public static GoogleSignInOptions WWo᪙WWoг᪙(String json) throws org.json.JSONException {
        org.json.JSONObject o = new org.json.JSONObject(json);
        org.json.JSONArray a = o.getJSONArray("scopes");
        ArrayList<Scope> scopes = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) scopes.add(new Scope(1, a.getString(i)));
        return new GoogleSignInOptions(scopes, o.optString("serverClientId", null), o.optBoolean("idTokenRequested"));
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(WWWWWກWWWWWȝກ);
        out.writeString(WWWWၗWWWW३ၗ);
        out.writeInt(idTokenRequested ? 1 : 0);
    }

    public static final Creator<GoogleSignInOptions> CREATOR = new Creator<GoogleSignInOptions>() {
        public GoogleSignInOptions createFromParcel(Parcel in) {
            return new GoogleSignInOptions(in.createTypedArrayList(Scope.CREATOR), in.readString(), in.readInt() != 0);
        }
        public GoogleSignInOptions[] newArray(int n) { return new GoogleSignInOptions[n]; }
    };

    public static final class Builder {
        /** The scopes asked for. */
        public final HashSet<Scope> WWWW̏WWWWβ̏ = new HashSet<>();
        /** Whether an ID token is asked for. */
        public boolean WWWWͶWWWWᆑͶ;
        /** The server client id. */
        public String WWWWϙWWWWეϙ;

        Builder() {}

        public Builder(GoogleSignInOptions options) {
            WWWW̏WWWWβ̏.addAll(options.WWWWWກWWWWWȝກ);
            WWWWͶWWWWᆑͶ = options.idTokenRequested;
            WWWWϙWWWWეϙ = options.WWWWၗWWWW३ၗ;
        }

        public GoogleSignInOptions build() { return new GoogleSignInOptions(new ArrayList<>(WWWW̏WWWWβ̏), WWWWϙWWWWეϙ, WWWWͶWWWWᆑͶ); }
    }
}
