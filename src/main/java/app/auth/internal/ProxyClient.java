/*
 * Keeps the Callback to complete later and throws NullPointerException for a null
 * DiscoveryController, which is checked but never stored.
 */
package app.auth.internal;

import j$.util.Objects;

import app.tasks.Callback;

public final class ProxyClient extends JsonSerializable {
    public final Callback callback;

    public ProxyClient(DiscoveryController runnableData, Callback callback) {
        super();
        this.callback = callback;
        Objects.requireNonNull(runnableData);
    }
}
