/*
 * LongParser subclass that keeps the Callback to complete; the DiscoveryController argument is
 * neither stored nor checked.
 */
package app.auth.internal;

import app.tasks.Callback;

public final class ConnectionCallbackImpl extends LongParser {
    public final Callback callback;

    public ConnectionCallbackImpl(DiscoveryController runnableData, Callback callback) {
        super();
        this.callback = callback;
    }
}
