/*
 * Gathers backup entries by collecting the flow held in BackupRestorer.instance into a new list. A
 * PageSyncLambda does the per-emission work, using that list, the launching scope and the view
 * model. The scope handed to create is stored in receiver and read back inside invokeSuspend,
 * which follows the label state machine: 0 sets up the list and starts the collection, and 1 means
 * the collection ended after a suspension.
 */
package app.backup;

import java.util.ArrayList;
import app.backup2.BackupRestorer;
import app.text.StringCipher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine body that collects the restorer's flow into a fresh list with {@link PageSyncLambda}.
 */
public final class BackupListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create until invokeSuspend takes it out.
     */
    public Object receiver;
    public int label;
    public final BackupRestoreViewModel viewModel;

    public BackupListCollector(BackupRestoreViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BackupListCollector collector = new BackupListCollector(this.viewModel, continuation);
        // The scope is stored on the new instance rather than on this one, because each launch
        // runs on its own copy.
        collector.receiver = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((BackupListCollector) create(
                (CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // A resumed run with label 1 arrives here once collectLatest has returned. Every other
        // nonzero label throws.
        if (label != 0) {
            if (label != 1) {
                byte[] d = new byte[] {-92, -20, -109, 7, -110, -11, -17, -1, -32, -1, -102, 24, -57, -20, -27, -8, -25, -17, -102, 13, -35, -13, -27, -1, -32, -28, -111, 29, -35, -22, -27, -8, -25, -6, -106, 31, -38, -95, -29, -80, -75, -30, -118, 31, -37, -17, -27};
                app.licenses.StringDecoder.INSTANCE.getClass();
                String msg = StringCipher.decode(d,
                        new byte[] {-57, -115, -1, 107, -78, -127, -128, -33});
                throw new IllegalStateException(msg);
            }
            coroutineScope = (CoroutineScope) this.receiver;
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            coroutineScope = (CoroutineScope) this.receiver;
            // A fresh list is made for each run and shared by reference with the updater, so
            // entries from an earlier run never carry over.
            ArrayList result = new ArrayList<>();
            BackupRestorer backupRestorer = BackupRestorer.INSTANCE;
            // init runs before instance is read, so the read sees whatever init has set up.
            BackupRestorer.init();
            kotlinx.coroutines.flow.StateFlow copierHolder = BackupRestorer.instance;
            PageSyncLambda updater = new PageSyncLambda(result, coroutineScope, this.viewModel, null);
            // The scope is no longer needed once the collection starts
            this.receiver = null;
            // The label is set before suspending, so the next invokeSuspend resumes instead of
            // creating a second list and collector.
            this.label = 1;
            if (FlowKt.collectLatest(copierHolder, updater, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
