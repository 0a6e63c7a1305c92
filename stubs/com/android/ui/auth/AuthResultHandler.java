// Stand-in for a FirebaseUI sign-in step handler (relocated to com.android.ui.auth): tells its callback when its task is done.
package com.android.ui.auth;

public class AuthResultHandler {
    public interface Callback { void onTaskFinished(); }

    public final Callback callback;

    public AuthResultHandler(Callback callback) { this.callback = callback; }
}
