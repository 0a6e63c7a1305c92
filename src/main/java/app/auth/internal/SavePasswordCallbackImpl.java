/*
 * Binder callback object that keeps the Callback its stub completes; the IdentityApi argument is
 * not stored.
 */
package app.auth.internal;

import app.tasks.Callback;

public final class SavePasswordCallbackImpl extends SavePasswordCallbackStub {
    public final Callback callback;

    public SavePasswordCallbackImpl(IdentityApi api, Callback callback) {
        super();
        this.callback = callback;
    }
}
