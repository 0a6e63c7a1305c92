/*
 * Runs for the backup screen: it asks the activity for its view model and collects that model's
 * backup state flow (events). Each state goes to a BackupActivityStateCollector bound to the activity. create
 * makes a copy that holds only the activity, and invoke starts it. invokeSuspend uses label to
 * tell a first run (0) from a resume after collection (1) and rejects any other value.
 */
package app.backup;

import app.text.StringCipher;
import com.android.vmapp.ui.vm.backup.VMBackupActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine body that collects the view model's backup state flow for the activity.
 */
public final class BackupActivityTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * This is the screen whose view model is read and which the collector receives.
     */
    public final VMBackupActivity activity;

    public BackupActivityTask(VMBackupActivity vMBackupActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = vMBackupActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackupActivityTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The scope argument is only cast, not kept, and only the continuation reaches the new
        // copy.
        return ((BackupActivityTask) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                byte[] d = new byte[]{19, -6, 112, 19, 72, 40, 4, -89, 87, -23, 121, 12, 29, 49, 14, -96, 80, -7, 121, 25, 7, 46, 14, -89, 87, -14, 114, 9, 7, 55, 14, -96, 80, -20, 117, 11, 0, 124, 8, -24, 2, -12, 105, 11, 1, 50, 14};
                app.licenses.StringDecoder.INSTANCE.getClass();
                String strDecode = StringCipher.decode(d, new byte[]{112, -101, 28, 127, 104, 92, 107, -121});
                throw new IllegalStateException(strDecode);
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            int i2 = VMBackupActivity.STATE_NONE;
            VMBackupActivity vMBackupActivity = this.activity;
            // The view model is fetched on each run from the activity as it is at that moment.
            BackupRestoreViewModel viewModel = vMBackupActivity.getViewModel();
            BackupActivityStateCollector BackupActivityStateCollector = new BackupActivityStateCollector(vMBackupActivity, null);
            // The label is set before collecting, so a resume after collectLatest returns lands in
            // the label 1 branch and ends with Unit.
            this.label = 1;
            // collectLatest drops unfinished work for an older state when a newer one is emitted,
            // so the collector's work completes only for the latest backup state.
            if (FlowKt.collectLatest(viewModel.events, BackupActivityStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
