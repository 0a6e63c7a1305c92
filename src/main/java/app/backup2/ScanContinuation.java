/*
 * Holds the suspended state of BackupRestorer.fetchPack and resumes it, returning a suspension
 * marker unchanged and wrapping any other result in a ResultWrapper.
 */
package app.backup2;

import app.result.ResultWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Continuation state for BackupRestorer.fetchPack.
public final class ScanContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BackupRestorer owner;

    public ScanContinuation(BackupRestorer restorer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = restorer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks this call as a resumption, so fetchPack continues from the
        // stored label.
        this.label |= Integer.MIN_VALUE;
        Object o2 = owner.fetchPack(null, this);
        if (o2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o2;
        }
        return new ResultWrapper(o2);
    }
}
