/*
 * Continuation that BackupRestorer.scanInstances uses to save its progress when it suspends,
 * keeping the resumed value in result and the step reached in label.
 */
package app.backup2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.result.ResultWrapper;

public final class ScanInstancesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackupRestorer restorer;

    public ScanInstancesContinuation(BackupRestorer backupRestorer, ContinuationImpl continuation) {
        super(continuation);
        this.restorer = backupRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee that it is being resumed
        this.label |= 0x80000000;
        Object outcome = this.restorer.scanInstances(null, this);
        // The suspended marker goes upward untouched, while a completed scan result is wrapped in
        // ResultWrapper before it is returned.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}
