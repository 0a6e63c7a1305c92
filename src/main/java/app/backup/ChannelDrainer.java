/*
 * Runs a suspending block and mirrors its progress in the view model's events state. Before the
 * block starts, it publishes a copy of the current BackupUiState with the fourth argument set to
 * true. After the block, a failure result puts a formatted error message into the state. Every
 * completed run then publishes a final copy with that argument set to false. All three updates use
 * compare-and-set retry loops on the shared MutableStateFlow.
 */
package app.backup;

import app.text.StringCipher;
import app.checks.ActionCodeChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body that raises a state flag while the wrapped block runs and records an error
 * message in the view model's state if the block fails.
 */
public final class ChannelDrainer extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BackupRestoreViewModel scope;
    /**
     * This is the suspending block to run. It is stored as a SuspendLambda and called through
     * Function1 with this object as its continuation.
     */
    public final SuspendLambda block;

    public ChannelDrainer(BackupRestoreViewModel viewModel, Function1 suspendFunction, Continuation continuation) {
        super(2, continuation);
        this.scope = viewModel;
        this.block = (SuspendLambda) suspendFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new copy gets the same block, so every launch runs the same code.
        SuspendLambda stage = this.block;
        return new ChannelDrainer(this.scope, (Function1) stage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((ChannelDrainer) create(
                (CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;

        BackupRestoreViewModel viewModel = this.scope;
        Object result;
        if (i != 0) {
            if (i != 1) {
                byte[] d = new byte[] {43, 22, -101, 10, -127, 17, 95, -26, 111, 5, -110, 21, -44, 8, 85, -31, 104, 21, -110, 0, -50, 23, 85, -26, 111, 30, -103, 16, -50, 14, 85, -31, 104, 0, -98, 18, -55, 69, 83, -87, 58, 24, -126, 18, -56, 11, 85};
                app.licenses.StringDecoder.INSTANCE.getClass();
                String msg = StringCipher.decode(d, new byte[] {72, 119, -9, 102, -95, 101, 48, -58});
                throw new IllegalStateException(msg);
            }
            // On resume, the block's result arrives as obj and goes through the same handling as a
            // result returned at once.
            result = obj;
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // Atomically update the UI state until the compare-and-set succeeds
            MutableStateFlow pointsRepository = viewModel.events;
            Object update;
            while (true) {
                // The loop reads the current state, builds the copy and retries if another writer
                // replaced the value in between, so no concurrent change is overwritten.
                update = pointsRepository.getValue();
                FormState eventState = (FormState) update;
                FormState newState = FormState.copy(eventState, null, false, null, true, null, null, null, null, null, null, 1015);
                if (pointsRepository.compareAndSet(update, newState)) break;
            }
            this.label = 1;
            // The block either returns its result now or returns COROUTINE_SUSPENDED. In the
            // second case the result arrives later through the label 1 branch.
            result = ((Function1) this.block).invoke(this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        // The result is a ResultWrapper or a kotlin.Result; a failed one holds the error.
        Throwable error = BackupResults.failureOf(result);
        if (error != null) {
            // The stored message combines the view model's title with the extracted Throwable.
            String message = ActionCodeChecks.formatError(viewModel.getTitle(), error);
            MutableStateFlow pointsRepository = viewModel.events;
            while (true) {
                Object update = pointsRepository.getValue();
                Object newState = FormState.copy((FormState) update, null, false, null, false, message, null, null, null, null, null, 1007);
                if (pointsRepository.compareAndSet(update, newState)) break;
            }
        }

        // This step runs after both success and failure, so the value set to true at the start is
        // reset to false in either case.
        MutableStateFlow pointsRepository = viewModel.events;
        Object update;
        while (true) {
            update = pointsRepository.getValue();
            FormState newState = FormState.copy((FormState) update, null, false, null, false, null, null, null, null, null, null, 1015);
            if (pointsRepository.compareAndSet(update, newState)) break;
        }
        return Unit.INSTANCE;
    }
}
