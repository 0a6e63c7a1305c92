/*
 * Collects the view model's stateFlow into a BackupFragmentVisibilityUpdater bound to
 * VMBackupFragment1 and completes when that collection returns. The label field drives a two-step
 * state machine: step 0 creates the collector and starts collect, and step 1 resumes once collect
 * has finished after suspending.
 */
package app.backup;

import com.android.vmapp.ui.vm.backup.VMBackupFragment1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow.StateFlowFactory;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.strings.StringCipher;
import kotlin.Unit;

public final class BackupFragment1Collector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the resume point: 0 starts the work, 1 completes it, and anything else throws
     * IllegalStateException.
     */
    public int label;
    public final VMBackupFragment1 fragment;

    public BackupFragment1Collector(VMBackupFragment1 fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment is copied; the scope passed in is not used.
        return new BackupFragment1Collector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackupFragment1Collector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                // Reads the view model through the fragment's lazy holder at the moment collection
                // starts.
                BackupRestoreViewModel viewModel = (BackupRestoreViewModel) this.fragment.getViewModel();
                BackupFragmentVisibilityUpdater flowCollector = new BackupFragmentVisibilityUpdater(this.fragment, null);
                // Setting label first means that when collect returns the suspended marker, the
                // next invokeSuspend call takes case 1 and does not collect twice.
                this.label = 1;
                if (StateFlowFactory.collect(viewModel.getCommands(), flowCollector, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // obj is the resumed result of collect and goes through the same helper as at the
                // start before the method returns Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default: {
                byte[] encoded = {120, -15, -88, 100, -55, 120, -108, 55, 60, -30, -95, 123, -100, 97, -98, 48, 59, -14, -95, 110, -122, 126, -98, 55, 60, -7, -86, 126, -122, 103, -98, 48, 59, -25, -83, 124, -127, 44, -104, 120, 105, -1, -79, 124, -128, 98, -98};
                throw new IllegalStateException(
                        StringCipher.decode(encoded, new byte[]{27, -112, -60, 8, -23, 12, -5, 23}));
            }
        }
        return Unit.INSTANCE;
    }
}
