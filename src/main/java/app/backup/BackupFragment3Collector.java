/*
 * Collects the view model's stateFlow into a BackupResultBinder for VMBackupFragment3 and
 * completes only when that collection returns. It runs as a two-state machine kept in label: state
 * 0 starts the collection, and state 1 handles the resume after a suspension.
 */
package app.backup;

import com.android.vmapp.ui.vm.backup.VMBackupFragment3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow.StateFlowFactory;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.strings.StringCipher;
import kotlin.Unit;

public final class BackupFragment3Collector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point, 0 before the collection starts and 1 after; any other value reaches the
     * default branch and throws.
     */
    public int label;
    public final VMBackupFragment3 fragment;

    public BackupFragment3Collector(VMBackupFragment3 fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the fragment carries over to the new instance.
        return new BackupFragment3Collector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The new instance starts with label 0, so every invoke begins a fresh collection.
        return ((BackupFragment3Collector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                BackupRestoreViewModel viewModel = (BackupRestoreViewModel) this.fragment.getViewModel();
                BackupResultBinder flowCollector = new BackupResultBinder(this.fragment, null);
                // label is set before collect is called, so a later resume lands in case 1 rather
                // than starting a second collection.
                this.label = 1;
                if (StateFlowFactory.collect(viewModel.getCommands(), flowCollector, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // On resume, obj holds the collection's outcome; it goes through the same helper
                // as in case 0 before the method returns Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default: {
                byte[] encoded = {-14, -123, -70, 56, 79, -34, 53, -3, -74, -106, -77, 39, 26, -57, 63, -6, -79, -122, -77, 50, 0, -40, 63, -3, -74, -115, -72, 34, 0, -63, 63, -6, -79, -109, -65, 32, 7, -118, 57, -78, -29, -117, -93, 32, 6, -60, 63};
                // Reached only if label holds a value other than 0 or 1.
                throw new IllegalStateException(
                        StringCipher.decode(encoded, new byte[]{-111, -28, -42, 84, 111, -86, 90, -35}));
            }
        }
        return Unit.INSTANCE;
    }
}
