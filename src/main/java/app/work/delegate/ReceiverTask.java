/*
 * Runs one result callback against each entry of an auth request's list. The request is reached
 * through a TaggedDispatcher's target. first must be that dispatcher and second a ResultCallback,
 * or the casts throw ClassCastException.
 */
package app.work.delegate;

import app.auth.AuthRequestBase;
import app.auth.ResultCallback;
import app.core.ResultSink;
import app.settings.license.TaggedDispatcher;

/** Kind 29: hands a phone-verification outcome to every listener the auth request behind the dispatcher registered. */
public final class ReceiverTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReceiverTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        AuthRequestBase request = (AuthRequestBase) ((TaggedDispatcher) first).target;
        ResultCallback callback = (ResultCallback) second;
        // Holding the list's monitor during the loop keeps other code that locks entries from
        // changing it mid-iteration. An empty list calls nothing.
        synchronized (request.entries) {
            for (Object entry : request.entries) {
                callback.onResult((ResultSink) entry);
            }
        }
    }
}
