package app.auth;

import app.core.ResultSink;
import model.AuthError;

/** Phone-verification outcomes an auth request hands to its listeners. */
public final class AuthEvents {
    private AuthEvents() {
    }

    /** Kind 24: the verification failed with {@code error}. */
    public static final class TelemetryDispatcher implements ResultCallback {
        public final int kind;
        public final AuthError error;

        public TelemetryDispatcher(int kind, AuthError error) {
            this.kind = kind;
            this.error = error;
        }

        @Override
        public void onResult(ResultSink delegate) {
            delegate.fail(error);
        }
    }
}
