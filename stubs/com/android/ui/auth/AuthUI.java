// Stand-in for FirebaseUI's AuthUI (relocated to com.android.ui.auth): the sign-in UI's entry over the app's auth session.
// AuthManager is the same object under the name most of the app uses.
package com.android.ui.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.Utils;
import com.clone.android.dual.space.R;
import com.google.android.gms.internal.ads.s6_2;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;

import providers.DiscoveryController;
import tasks.AuthService;

public class AuthUI {
    public static final String TAG = "AuthUI";

    /** The auth session this UI signs in to. */
    public final s6_2 sessionState = s6_2.WWَWWَཻ;

    AuthUI() {}

    public static AuthUI getInstance() { return AuthManager.getInstance(); }

    /** Makes sure the Firebase app the session belongs to is set up. */
    public static void initialize() { FirebaseApp.initializeApp(Utils.getApp()); }

    public static Context getApplicationContext() { return Utils.getApp(); }

    public static AuthService createService(Context context, Executor executor) { return new AuthService(executor); }

    /** getAuth: the auth session (FirebaseAuth). */
    public s6_2 getAuth() { return sessionState; }

    /** Whether someone is signed in. */
    public boolean getHasSession() { return sessionState.WWWWآWWWWȫآ != null; }

    /** A sign-in provider the flow offers, with its settings. */
    public static final class IdpConfig implements Parcelable {
        public final String providerId;
        public final Bundle params;

        public IdpConfig(String providerId, Bundle params) {
            this.providerId = providerId;
            this.params = new Bundle(params);
        }

        @Override public boolean equals(Object o) { return o instanceof IdpConfig && providerId.equals(((IdpConfig) o).providerId); }
        @Override public int hashCode() { return providerId.hashCode(); }

        public int describeContents() { return 0; }

        public void writeToParcel(Parcel out, int flags) {
            out.writeString(providerId);
            out.writeBundle(params);
        }

        public static final Creator<IdpConfig> CREATOR = new Creator<IdpConfig>() {
            public IdpConfig createFromParcel(Parcel in) { return new IdpConfig(in.readString(), in.readBundle(IdpConfig.class.getClassLoader())); }
            public IdpConfig[] newArray(int n) { return new IdpConfig[n]; }
        };

        /** GoogleBuilder: sign-in with a Google account. */
        public static final class WWWWou310WWWWou204u310_2 extends DiscoveryController {
            public WWWWou310WWWWou204u310_2() { super("google.com"); }

            /** validateWebClientId: the app's web client id must be configured. */
            public static void WWWW̏WWWWβ̏() {
                if (getApplicationContext().getString(R.string.default_web_client_id).isEmpty()) {
                    throw new IllegalStateException("Check your google-services plugin configuration, the default_web_client_id string wasn't populated.");
                }
            }
        }

        /** EmailBuilder: sign-in with e-mail and password. */
        public static final class WWWWu30fWWWWu3b2u30f_2 extends DiscoveryController {
            public WWWWu30fWWWWu3b2u30f_2() { super("password"); }
        }
    }
}
