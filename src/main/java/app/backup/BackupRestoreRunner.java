/*
 * Coroutine that runs a suspending block for BackupViewModel and mirrors its progress into the
 * view model's shared mutableUiState. It first sets a boolean state field (the third UiState.copy
 * argument) to true and then runs the block. If the block's result carries a failure, it stores a
 * user-facing message: a fixed full-restore text for FullRestoreException, or otherwise one built
 * by ActionCodeChecks. A final update sets that boolean back to false, both on success and on a
 * reported failure. Every state change is a read, copy, compareAndSet loop on the flow.
 */
package app.backup;

import app.checks.ActionCodeChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.licenses.StringDecoder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.text.TextDecoding;

public final class BackupRestoreRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BackupViewModel viewModel;
    /**
     * The suspending work to run; it is invoked with this coroutine as its continuation.
     */
    public final Function1 block;

    public BackupRestoreRunner(BackupViewModel backupViewModel0, Function1 suspendFunction0, Continuation continuation) {
        super(2, continuation);
        this.viewModel = backupViewModel0;
        this.block = suspendFunction0;
    }

    @Override
    public final Continuation create(Object object0, Continuation continuation) {
        return new BackupRestoreRunner(this.viewModel, this.block, continuation);
    }

    @Override  
    public final Object invoke(Object object0, Object object1) {
        return ((BackupRestoreRunner)this.create(((CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        String s;
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int v2 = this.label;
        BackupViewModel backupViewModel0 = this.viewModel;
        // Label 0 is the first entry; label 1 is the resumption after the block suspended, and its
        // result then arrives in object0.
        if(v2 == 0) {
            kotlin.ResultKt.throwOnFailure(object0);
            MutableStateFlow visualizationRepository0 = backupViewModel0.mutableUiState;
            BackupViewModel.UiState backupViewModel$UiState0;
            do {
                backupViewModel$UiState0 = (BackupViewModel.UiState) visualizationRepository0.getValue();
            }
            while(!visualizationRepository0.compareAndSet(backupViewModel$UiState0, BackupViewModel.UiState.copy(backupViewModel$UiState0, false, null, true, null, null, null, null, 0x7B)));
            // label is set before the block runs, so a resumption continues in the else branch
            // instead of running the block again.
            this.label = 1;
            object0 = this.block.invoke(this);
            if(object0 == coroutineSingletons0) {
                // The block suspended; control returns here, and the coroutine re-enters with
                // label 1 when the block completes.
                return coroutineSingletons0;
            }
        }
        else {
            // Any label other than 0 or 1 means an invalid resumption and throws.
            if(v2 != 1) {
                byte[] arrby = new byte[]{};
                StringDecoder.INSTANCE.getClass();
                s = TextDecoding.decode(arrby, new byte[]{});
                throw new IllegalStateException(s);
            }
            kotlin.ResultKt.throwOnFailure(object0);
        }
        // A non-null Throwable from failureOf means the block's result is a failure; null skips
        // the error path.
        Throwable throwable0 = BackupResults.failureOf(object0);
        if(throwable0 != null) {
            backupViewModel0.getClass();
            // A full-restore failure gets its own fixed resource message; every other failure is
            // turned into text by ActionCodeChecks using the application context.
            if(throwable0 instanceof FullRestoreException) {
                s = backupViewModel0.getApplication().getString(com.clone.android.dual.space.R.string.dialog_msg_restore_full_failed);
            }
            else {
                s = ActionCodeChecks.getErrorMessage(backupViewModel0.getApplication(), throwable0);
            }
            MutableStateFlow visualizationRepository1 = backupViewModel0.mutableUiState;
            BackupViewModel.UiState backupViewModel$UiState1;
            do {
                backupViewModel$UiState1 = (BackupViewModel.UiState) visualizationRepository1.getValue();
            }
            while(!visualizationRepository1.compareAndSet(backupViewModel$UiState1, BackupViewModel.UiState.copy(backupViewModel$UiState1, false, null, false, s, null, null, null, 0x77)));
        }
        MutableStateFlow visualizationRepository2 = backupViewModel0.mutableUiState;
        BackupViewModel.UiState backupViewModel$UiState2;
        do {
            backupViewModel$UiState2 = (BackupViewModel.UiState) visualizationRepository2.getValue();
        }
        while(!visualizationRepository2.compareAndSet(backupViewModel$UiState2, BackupViewModel.UiState.copy(backupViewModel$UiState2, false, null, false, null, null, null, null, 0x7B)));
        return Unit.INSTANCE;
    }
}
