/*
 * Delivers one auth result to every callback queued under a key in a MediationTask's
 * pendingRequests map, then updates that entry or cancels the key. A result for a key with no
 * pending entry is ignored.
 */
package app.auth;

import android.util.Log;

import app.ads2.MediationTask;
import app.errors.AuthError;
import app.strings.StringDecoder;

import java.util.HashMap;

public final class MediationCallback extends AuthCallbackStub {
    public final MediationTask mediationTask;
    public final String key;

    /**
     * Reuses the wrapped callback's task; key selects which pending entry this callback serves.
     */
    public MediationCallback(MediationTask mediationTask, AuthCallbackStub other, String key) {
        super(other.task);
        this.mediationTask = mediationTask;
        this.key = key;
    }

    @Override
    public final void onValueReady(String newKey) {
        Log.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));

        MediationTask task = this.mediationTask;
        PendingRequest pendingRequest = (PendingRequest) ((HashMap) task.pendingRequests).get(this.key);
        if (pendingRequest == null) {
            return;
        }

        for (Object callback : pendingRequest.callbacks) {
            ((AuthCallbackStub) callback).onValueReady(newKey);
        }

        // The entry is marked done with the new value only after all queued callbacks have
        // received it.
        pendingRequest.done = true;
        pendingRequest.key = newKey;

        // With a positive delay the entry is kept and listeners are notified. Otherwise the entry
        // is looked up again, listeners are notified only if it is not already flagged as
        // notified, and the key's task is cancelled.
        if (pendingRequest.delayMillis > 0) {
            task.notifyListeners(this.key);
            return;
        }

        // The second lookup skips the rest if the entry is no longer in the map.
        PendingRequest currentRequest = (PendingRequest) ((HashMap) task.pendingRequests).get(this.key);
        if (currentRequest != null) {
            if (!currentRequest.notified) {
                task.notifyListeners(this.key);
            }
            task.cancelTask(this.key);
        }
    }

    @Override
    public final void onError(AuthError authError) {
        Log.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + authError.message);

        MediationTask task = this.mediationTask;
        PendingRequest pendingRequest = (PendingRequest) ((HashMap) task.pendingRequests).get(this.key);
        if (pendingRequest == null) {
            return;
        }

        // On error, every queued callback gets the same AuthError, and the key is cancelled
        // without notifying listeners.
        for (Object callback : pendingRequest.callbacks) {
            ((AuthCallbackStub) callback).onError(authError);
        }

        task.cancelTask(this.key);
    }
}
