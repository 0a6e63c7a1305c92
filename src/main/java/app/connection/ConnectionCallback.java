/*
 * Handles connection callbacks for one client by routing outcomes to the client's callbacks,
 * unless the client can resolve a failure itself.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import j$.util.Objects;

import resolve.ResolvableCache;

public final class ConnectionCallback extends PendingCallback {
    public final ByteCache connection;

    public ConnectionCallback(ByteCache client, int requestId, Bundle extras) {
        super(client, requestId, extras);
        Objects.requireNonNull(client);
        this.connection = client;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ByteCache connection = this.connection;
        connection.getClass();
        // A client that is a ResolvableCache and reports needsResolution handles the failure
        // itself, and its callbacks are never told of it.
        if (connection instanceof ResolvableCache) {
            if (connection.needsResolution()) {
                connection.handleResolution();
                return;
            }
        }
        connection.callbacks.notifyFailure(connectionResult);
        System.currentTimeMillis();
    }

    @Override
    public final boolean handleSuccess() {
        // Success is also reported through notifyFailure, using a fixed ConnectionResult constant,
        // and always returns true.
        connection.callbacks.notifyFailure(ConnectionResult.WWWWཀྵWWWWࠤཀྵ);
        return true;
    }
}
