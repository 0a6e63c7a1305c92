/*
 * Watches one VM instance's state flow from inside a coroutine and passes each new state to a
 * BackupStateCollector bound to the view model. create makes a fresh copy that holds the captured
 * view model and instance for each launch, and invoke starts that copy. invokeSuspend is a
 * two-state machine keyed on label: 0 starts the collection, and 1 resumes after it.
 */
package app.backup;

import app.backup2.VmInstanceInfo;
import app.text.StringCipher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine body that collects the instance's state flow with {@link BackupStateCollector}.
 */
public final class BackupRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is the resume point: 0 before the first run, 1 once collection has started and may have
     * suspended. Any other value is rejected.
     */
    public int label;
    public final VmInstanceInfo backupManager;
    public final BackupRestoreViewModel viewModel;

    /**
     * The superclass arity of 2 matches invoke's two arguments, the scope and the continuation.
     */
    public BackupRunner(BackupRestoreViewModel viewModel, Continuation continuation, VmInstanceInfo instance) {
        super(2, continuation);
        this.backupManager = instance;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VmInstanceInfo instance = this.backupManager;
        return new BackupRunner( this.viewModel, continuation, instance);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The scope argument is only cast here, and the new instance does not keep it.
        return ((BackupRunner) create(
                (CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is an impossible resume state, so the coroutine ends
                // with an IllegalStateException.
                byte[] d = new byte[] {49, 9, 108, -74, -5, 59, -2, -65, 117, 26, 101, -87, -82, 34, -12, -72, 114, 10, 101, -68, -76, 61, -12, -65, 117, 1, 110, -84, -76, 36, -12, -72, 114, 31, 105, -82, -77, 111, -14, -16, 32, 7, 117, -82, -78, 33, -12};
                app.licenses.StringDecoder.INSTANCE.getClass();
                String msg = StringCipher.decode(d, new byte[] {82, 104, 0, -38, -37, 79, -111, -97});
                throw new IllegalStateException(msg);
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            VmInstanceInfo instance = this.backupManager;
            BackupStateCollector collector = new BackupStateCollector(this.viewModel, null, instance);
            // The label is set before collecting. If collectLatest suspends, the next
            // invokeSuspend call then takes the resume branch instead of starting a second
            // collection.
            this.label = 1;
            // collectLatest cancels the collector's work for an older state when a newer one
            // arrives. It returns only when the flow completes.
            if (FlowKt.collectLatest(instance.getLoadingFlow(), collector, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
