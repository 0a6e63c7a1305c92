// Stand-in for FirebaseUI's AuthUI (relocated to com.android.ui.auth) under the name most of the app uses; see AuthUI.
package com.android.ui.auth;

public final class AuthManager extends AuthUI {
    private static final AuthManager INSTANCE = new AuthManager();

    private AuthManager() {}

    public static AuthManager getInstance() { return INSTANCE; }
}
