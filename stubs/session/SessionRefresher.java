// Stand-in for FirebaseUI's lookup of the Firebase app a sign-in flow works with (one app here).
package session;

import com.android.ui.auth.data.model.FlowParameters;
import com.google.firebase.FirebaseApp;

public final class SessionRefresher {
    private SessionRefresher() {}

    public static FirebaseApp refresh(FlowParameters params) {
        return FirebaseApp.getInstance();
    }
}
