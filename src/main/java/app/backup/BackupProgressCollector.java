/*
 * Starts collecting the view model's stateFlow for a VMBackupFragment2, passing every emitted
 * state to a new BackupProgressUpdater, and finishes only when that collection returns. Its label
 * field tracks the single suspension point. invoke and create both ignore the scope and build a
 * fresh instance bound to the same fragment.
 */
package app.backup;

import com.android.vmapp.ui.vm.backup.VMBackupFragment2;

import kotlin.coroutines.Continuation;
import decoding.StringCipher;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import id.StateFlowFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import licenses.StringDecoder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class BackupProgressCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VMBackupFragment2 fragment;

    public int label;

    public BackupProgressCollector(final VMBackupFragment2 fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        return ((BackupProgressCollector)create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new BackupProgressCollector(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            // Any label other than 0 or 1 is not set by this code, so it throws an
            // IllegalStateException with a decoded message.
            default: {
                final byte[] encoded = {2, 3, -67, -31, 50, 55, -40, 66, 70, 16, -76, -2, 103, 46, -46, 69, 65, 0, -76, -21, 125, 49, -46, 66, 70, 11, -65, -5, 125, 40, -46, 69, 65, 21, -72, -7, 122, 99, -44, 13, 19, 13, -92, -7, 123, 45, -46};
                StringDecoder.INSTANCE.getClass();
                throw new IllegalStateException(StringCipher.decode(encoded, new byte[]{97, 98, -47, -115, 18, 67, -73, 98}));
            }
            // Resumed after the collect call suspended. The resume value o is passed to
            // ResultKt.throwOnFailure, and the block completes with Unit.INSTANCE.
            case 1: {
                ResultKt.throwOnFailure(o);
                break;
            }
            case 0: {
                ResultKt.throwOnFailure(o);
                final BackupRestoreViewModel viewModel = (BackupRestoreViewModel)this.fragment.getViewModel();
                final BackupProgressUpdater backupProgressUpdater = new BackupProgressUpdater(this.fragment, null);
                // Set before collect so that a COROUTINE_SUSPENDED return, followed by a later
                // resume, lands in case 1 rather than subscribing a second time.
                this.label = 1;
                if (StateFlowFactory.collect(viewModel.getCommands(), backupProgressUpdater, this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
