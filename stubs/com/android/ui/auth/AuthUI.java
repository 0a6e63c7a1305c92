// Stand-in for FirebaseUI's AuthUI (relocated to com.android.ui.auth): the sign-in UI's entry over the app's auth session.
// AuthManager is the same object under the name most of the app uses.
package com.android.ui.auth;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.google.android.gms.internal.ads.s6_2;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;

import tasks.AuthService;

public class AuthUI {
    public static final String TAG = "AuthUI";

    /** The auth session this UI signs in to. */
    public final s6_2 sessionState = s6_2.WWَWWَཻ;

    AuthUI() {}

    public static AuthUI getInstance() { return AuthManager.getInstance(); }

    /** Makes sure the Firebase app the session belongs to is set up. */
    public static void initialize() { FirebaseApp.initializeApp(Utils.getApp()); }

    public static AuthService createService(Context context, Executor executor) { return new AuthService(executor); }

    /** getAuth: the auth session (FirebaseAuth). */
    public s6_2 getAuth() { return sessionState; }

    /** Whether someone is signed in. */
    public boolean getHasSession() { return sessionState.WWWWآWWWWȫآ != null; }
}
