/*
 * Collects the restore flow of the view model of VMBackupRestoreActivity from a coroutine scope,
 * passing its values to a RestoreStateUpdater bound to the activity. The work is a two-state
 * resumable machine. At label 0 it starts collect and returns the suspended marker if collect
 * suspends. At label 1 it re-enters after collection has returned. Both paths end by returning the
 * unit value, so when this coroutine finishes depends on when collect returns.
 */
package app.backup;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flow.StateFlowFactory;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import licenses.LicenseStrings;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class RestoreStartContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final VMBackupRestoreActivity activity;
    /**
     * Resume point: 0 on first run and 1 once collect has been started. Other values are an error.
     */
    public int label;

    public RestoreStartContinuation(VMBackupRestoreActivity vMBackupRestoreActivityParam, Continuation continuationParam)
    {
        super(2, continuationParam);
        this.activity = vMBackupRestoreActivityParam;
    }

    @Override
    public final Continuation create(Object scopeParam, Continuation continuationParam)
    {
        // The scope argument is not stored; a new continuation needs only the activity.
        return new RestoreStartContinuation(activity, continuationParam);
    }

    @Override
    public final Object invoke(Object objectParam, Object continuationParam)
    {
        CoroutineScope scopeLocal = (CoroutineScope) objectParam;
        Continuation continuationLocal = (Continuation) continuationParam;
        // A new continuation is created for each invoke and started with the unit value, so
        // repeated invocations never share label state.
        return ((RestoreStartContinuation) create(scopeLocal, continuationLocal)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objectParam)
    {
        CoroutineSingletons coroutineSingletonsLocal = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (label) {
            case 0: {
                Object objectLocal = objectParam;
                kotlin.ResultKt.throwOnFailure(objectLocal);
                int stableLocal = VMBackupRestoreActivity.stable;
                VMBackupRestoreActivity thisLocal = activity;
                BackupViewModel backupViewModelLocal = thisLocal.getViewModel();
                // The updater is created with the activity and no continuation of its own.
                RestoreStateUpdater restoreStateUpdaterLocal = new RestoreStateUpdater(thisLocal);
                // label is set to 1 before collect so that, if collect suspends, resuming this
                // continuation enters the second branch.
                label = 1;
                Object objectLocal2 = StateFlowFactory.collect(backupViewModelLocal.getUiState(), (state, cont) -> {
                    restoreStateUpdaterLocal.update((BackupViewModel.UiState) state);
                    return Unit.INSTANCE;
                }, this);
                if (objectLocal2 == coroutineSingletonsLocal) {
                    return coroutineSingletonsLocal;
                }
                // If collect returns without suspending, execution falls through to the same end
                // as a resumed run.
                break;
            }
            case 1: {
                // The resume value is only passed to the same call as in the first branch; nothing
                // else is read from it.
                Object objectLocal3 = objectParam;
                kotlin.ResultKt.throwOnFailure(objectLocal3);
                break;
            }
            // A label other than 0 or 1 cannot come from the normal sequence. It fails at once
            // with an IllegalStateException holding a decoded message.
            default: {
                byte[] encoded = new byte[47];
                encoded[0] = -96;
                encoded[1] = -105;
                encoded[2] = -128;
                encoded[3] = 63;
                encoded[4] = 90;
                encoded[5] = 43;
                encoded[6] = 73;
                encoded[7] = 41;
                encoded[8] = -28;
                encoded[9] = -124;
                encoded[10] = -119;
                encoded[11] = 32;
                encoded[12] = 15;
                encoded[13] = 50;
                encoded[14] = 67;
                encoded[15] = 46;
                encoded[16] = -29;
                encoded[17] = -108;
                encoded[18] = -119;
                encoded[19] = 53;
                encoded[20] = 21;
                encoded[21] = 45;
                encoded[22] = 67;
                encoded[23] = 41;
                encoded[24] = -28;
                encoded[25] = -97;
                encoded[26] = -126;
                encoded[27] = 37;
                encoded[28] = 21;
                encoded[29] = 52;
                encoded[30] = 67;
                encoded[31] = 46;
                encoded[32] = -29;
                encoded[33] = -127;
                encoded[34] = -123;
                encoded[35] = 39;
                encoded[36] = 18;
                encoded[37] = 127;
                encoded[38] = 69;
                encoded[39] = 102;
                encoded[40] = -79;
                encoded[41] = -103;
                encoded[42] = -103;
                encoded[43] = 39;
                encoded[44] = 19;
                encoded[45] = 49;
                encoded[46] = 67;
                LicenseStrings licensesStringdecoder = LicenseStrings.INSTANCE;
                licensesStringdecoder.getClass();
                byte[] mask = new byte[8];
                mask[0] = -61;
                mask[1] = -10;
                mask[2] = -20;
                mask[3] = 83;
                mask[4] = 122;
                mask[5] = 95;
                mask[6] = 38;
                mask[7] = 9;
                throw new IllegalStateException(StringDecoder.decode(encoded, mask));
            }
        }
        // Unlike the steps that return a result, this one always yields only the unit value.
        return Unit.INSTANCE;
    }
}
