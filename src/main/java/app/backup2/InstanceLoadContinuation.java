/*
 * Resume point for BackupRestorer.loadInstances, keeping the VmInstanceInfo in progress and the
 * step label across suspensions.
 */
package app.backup2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class InstanceLoadContinuation extends ContinuationImpl {
    public VmInstanceInfo info;
    public int label;
    public Object result;

    public InstanceLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee that it is being resumed
        this.label |= 0x80000000;
        BackupRestorer backupRestorer = BackupRestorer.INSTANCE;
        // The outcome is returned as is, with no ResultWrapper, suspended marker included.
        return BackupRestorer.loadInstances(null, this);
    }
}
