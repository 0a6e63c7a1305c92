/*
 * ApiCallbackStub subclass that stores the Callback to complete. The DiscoveryController is only
 * checked for null, throwing NullPointerException, and is then dropped.
 */
package app.auth.internal;

import j$.util.Objects;

import app.api.internal.ApiCallbackStub;
import app.tasks.Callback;

public final class ApiClientImpl extends ApiCallbackStub {
    public final Callback callback;

    public ApiClientImpl(DiscoveryController runnableData, Callback callback) {
        super();
        this.callback = callback;
        Objects.requireNonNull(runnableData);
    }
}
