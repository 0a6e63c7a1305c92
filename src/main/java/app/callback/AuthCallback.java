package app.callback;

import app.ads2.ForegroundFlags;

/**
 * Callback for auth request results.
 */
public interface AuthCallback {
    /**
     * Called with the auth result.
     */
    void onResult(ForegroundFlags foreground, AuthResult result);
}
