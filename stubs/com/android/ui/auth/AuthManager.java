// Stand-in for FirebaseUI's AuthUI (relocated to com.android.ui.auth) under the name most of the app uses; see AuthUI.
package com.android.ui.auth;

public final class AuthManager extends AuthUI {
    private static final AuthManager INSTANCE = new AuthManager();

    // The signed-in user as an observable value (the app's session holder).
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> userState = com.google.android.gms.internal.ads.SessionHolder.currentUser;

    /** The auth session (AuthUI.getAuth) as a field. */
    public final com.google.android.gms.internal.ads.s6_2 auth = sessionState;

    private AuthManager() {}

    public static AuthManager getInstance() { return INSTANCE; }
}
