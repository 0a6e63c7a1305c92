/*
 * Holds the state that BackupRestorer.runInstance saves when it suspends: the resumed value in
 * result and the step reached in label.
 */
package app.backup2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.result.ResultWrapper;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackupRestorer restorer;

    public FetchContinuation(BackupRestorer backupRestorer, ContinuationImpl continuation) {
        super(continuation);
        this.restorer = backupRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee that it is being resumed
        this.label |= 0x80000000;
        Object outcome = this.restorer.runInstance(null, false, this);
        // A suspended marker is passed straight up so the caller suspends too; any finished value
        // is boxed in ResultWrapper.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}
