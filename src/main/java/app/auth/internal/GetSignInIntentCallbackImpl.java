package app.auth.internal;

import app.tasks.Callback;

/** Binder callback of the get-sign-in-intent call: keeps the Callback its stub completes; the client is not stored. */
public final class GetSignInIntentCallbackImpl extends GetSignInIntentCallbackStub {
    public final Callback callback;

    public GetSignInIntentCallbackImpl(DiscoveryController api, Callback callback) {
        super();
        this.callback = callback;
    }
}
