/*
 * Base for per-request connection callbacks that carry a request id, extras and a client. Each
 * callback starts with pending set to TRUE, and unregister clears that and removes it from the
 * client's pendingCallbacks.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import j$.util.Objects;

public abstract class PendingCallback {
    public boolean done;
    public Boolean pending;
    public final int requestId;
    public final ByteCache owner;

    public final Bundle extras;
    public final ByteCache client;

    public PendingCallback(ByteCache client, int i, Bundle bundle) {
        // owner and client always hold the same reference.
        this.owner = client;
        Objects.requireNonNull(client);
        this.client = client;
        Boolean val = Boolean.TRUE;
        this.pending = val;
        this.done = false;
        this.requestId = i;
        this.extras = bundle;
    }

    public abstract void onConnectionFailed(ConnectionResult result);

    public abstract boolean handleSuccess();

    public final void clearPending() {
        // This is synchronized on the callback itself, so readers that lock the same object never
        // see pending change partway through their check.
        synchronized (this) {
            this.pending = null;
        }
    }

    public final void unregister() {
        clearPending();
        ByteCache client = this.client;
        // The client's list is locked because other callbacks may add or remove themselves
        // concurrently.
        synchronized (client.pendingCallbacks) {
            client.pendingCallbacks.remove(this);
        }
    }
}
