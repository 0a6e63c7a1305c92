/*
 * Delivers the outcome of a finished request in one of two ways, chosen by which constructor built
 * the object and fixed in mode. For mode 0, onResult consumes the stored result once under a lock
 * when the status reports success, then calls the callback's onSuccess. When the status does not
 * report success, it passes an exception built from the status to onFailure. For mode 1, onResult
 * ignores the status and removes the request from the pending set.
 */
package app.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import auth.AuthRequest;
import callback.Callback;
import pending.PendingRequests;
import results.ApiResult;
import app.session.SdkWrapper;

import java.util.concurrent.TimeUnit;

public final class ResultForwarder {
    // 0: hands the finished result to the callback; 1: drops the request from the pending set
    public final int mode;
    public final BasePendingResult target;
    public final Object payload;

    public ResultForwarder(BasePendingResult result, Callback callback, SdkWrapper wrapper) {
        mode = 0;
        target = result;
        payload = callback;
    }

    public ResultForwarder(PendingRequests pendingRequests, AuthRequest authRequest) {
        mode = 1;
        payload = pendingRequests;
        target = authRequest;
    }

    public final void onResult(Status status) {
        final AuthRequest authRequest;
        switch (mode) {
            case 0:
                BasePendingResult p = target;
                Callback cb = (Callback) payload;
                // The success branch below runs only when this status check is true.
                boolean success = status.WWo᪙WWoг᪙();
                if (success) {
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    p.getClass();
                    Checks.checkState(!p.WWWWҍWWWWּҍ, "Result has already been consumed.");
                    ApiResult result = null;
                    try {
                        // A zero timeout makes the wait return at once instead of blocking, so a
                        // result that is not yet done gets a status set rather than stalling the
                        // caller.
                        if (!p.WWWWo̐WWWWoȄ̐.await(0, timeUnit)) {
                            p.WWWȏWWWoನ̑(Status.WWWoၙWWWo੮ၙ);
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the wait also records a status instead of
                        // propagating, so the readiness check below still runs.
                        p.WWWȏWWWoನ̑(Status.WWoၑWWoړၑ);
                    }
                    Checks.checkState(p.WWWWͶWWWWᆑͶ(), "Result is not ready.");
                    // The consumed flag and ready state are checked again inside the lock because
                    // another thread may have taken the result since the unlocked checks.
                    synchronized (p.WWWW̏WWWWβ̏) {
                        Checks.checkState(!p.WWWWҍWWWWּҍ, "Result has already been consumed.");
                        Checks.checkState(p.WWWWͶWWWWᆑͶ(), "Result is not ready.");
                        result = p.WWWWϙWWWWეϙ;
                        // Clearing the stored result and setting the consumed flag makes any
                        // second consume fail the consumed check.
                        p.WWWWϙWWWWეϙ = null;
                        p.WWWWҍWWWWּҍ = true;
                    }
                    if (p.WWWWͶWWWWᆑͶ.getAndSet(null) != null) {
                        throw new ClassCastException();
                    }
                    Checks.checkNotNull(result);
                    cb.onSuccess(null);
                } else {
                    cb.onFailure(TelemetryDispatcher.toApiException(status));
                }
                return;
            default:
                PendingRequests pr = (PendingRequests) payload;
                authRequest = (AuthRequest) target;
                // The status is not used in this mode; the request leaves the pending set however
                // it ended.
                pr.pending.remove(authRequest);
                return;
        }
    }
}
