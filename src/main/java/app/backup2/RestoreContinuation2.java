/*
 * Holds the suspended state of BackupRestorer.restoreAll and resumes it, passing a suspension
 * marker through unchanged and wrapping any other result in a ResultWrapper.
 */
package app.backup2;

import app.result.ResultWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Continuation state for BackupRestorer.restoreAll.
public final class RestoreContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final BackupRestorer repository;

    public RestoreContinuation2(BackupRestorer restorer, ContinuationImpl continuation) {
        super(continuation);
        this.repository = restorer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks this call as a resumption, so restoreAll continues from the
        // stored label.
        this.label |= Integer.MIN_VALUE;
        Object o2 = repository.restoreAll(null, this);
        // A suspension marker has to reach the caller as is, so it is never wrapped.
        if (o2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o2;
        }
        return new ResultWrapper(o2);
    }
}
