/*
 * Abstract view model whose refresh first sets its state field to a fixed value, then passes the
 * result of fetchSession to SessionRefresher.refresh.
 */
package app.signin;

import android.app.Application;

import com.google.android.gms.internal.ads.s6_2;

import session.SessionRefresher;

public abstract class AuthViewModel extends TelemetryDispatcher {

    public s6_2 state;

    public AuthViewModel(Application application) {
        super(application);
    }


    /**
     * Resets the state and refreshes with the fetched session.
     */
    @Override
    public final void refresh() {
        state = s6_2.WWَWWَཻ;
        SessionRefresher.refresh(fetchSession());
    }

}
