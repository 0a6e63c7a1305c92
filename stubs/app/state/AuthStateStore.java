// Stand-in for FirebaseUI's saved sign-in state (the credentials it keeps for the next sign-in): cleared when the
// saved user or credential is no longer valid.
package app.state;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AuthStateStore {
    private static AuthStateStore instance;

    public final Map<String, Object> saved = new HashMap<>();

    private AuthStateStore() {}

    public static synchronized AuthStateStore getInstance(Context context) {
        if (instance == null) {
            instance = new AuthStateStore();
        }
        return instance;
    }

    public void clear() {
        saved.clear();
    }
}
