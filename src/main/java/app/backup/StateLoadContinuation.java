/*
 * Runs a one-shot suspendable step for BackupRestoreViewModel. It marks the view model as
 * initialized, reads the selected flag from the current FormState in events, and calls
 * BackupRestorer.runInstance with the view model's instance. The step is a resumable state machine
 * keyed on label. On first entry it records label 1 before the call and returns the suspended
 * marker if the call suspends. On resumption it unwraps the ResultWrapper it is given. Either way
 * the outcome is returned in a new ResultWrapper.
 */
package app.backup;

import app.backup2.BackupRestorer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.result.ResultWrapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import licenses.LicenseStrings;
import strings.StringDecoder;

public final class StateLoadContinuation extends SuspendLambda implements Function1<Object, Object>
{
    public final BackupRestoreViewModel viewModel;
    /**
     * Resume point of the state machine: 0 before the call and 1 once it has been issued. Any
     * other value is rejected.
     */
    public int label;

    public StateLoadContinuation(BackupRestoreViewModel backupRestoreViewModelParam, Continuation continuationParam)
    {
        super(1, continuationParam);
        this.viewModel = backupRestoreViewModelParam;
    }

    @Override
    public final Object invoke(Object continuationParam)
    {
        // Builds a fresh continuation through create and starts it with the unit value, so each
        // invoke runs from label 0 instead of reusing this instance's state.
        return ((StateLoadContinuation) create((Continuation) continuationParam)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuationParam)
    {
        return new StateLoadContinuation(viewModel, continuationParam);
    }

    @Override
    public final Object invokeSuspend(Object objectParam)
    {
        Object result;

        CoroutineSingletons coroutineSingletonsLocal = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                Object objectLocal = objectParam;
                kotlin.ResultKt.throwOnFailure(objectLocal);
                // Set before the call, so the flag is already true even when runInstance suspends
                // and this method returns early.
                viewModel.setReady(true);
                BackupRestorer backupRestorerLocal = BackupRestorer.INSTANCE;
                BackupRestoreViewModel backupRestoreViewModelLocal = viewModel;
                FormState formStateLocal = (FormState) backupRestoreViewModelLocal.events.getValue();
                // The selected flag is read once here; later changes to events do not reach the
                // running call.
                boolean booleanLocal = formStateLocal.getEnabled();
                // label must change before the call, because a suspended call re-enters
                // invokeSuspend later and the label decides which branch runs then.
                label = 1;
                Object objectLocal2 = backupRestorerLocal.runInstance(backupRestoreViewModelLocal.instance, booleanLocal, this);
                if (objectLocal2 == coroutineSingletonsLocal) {
                    return coroutineSingletonsLocal;
                }
                result = objectLocal2;
                break;
            }
            case 1: {
                // Resumed after the suspended call delivered its result
                Object objectLocal = objectParam;
                kotlin.ResultKt.throwOnFailure(objectLocal);
                // On resumption the argument is a ResultWrapper and only its value is kept; it is
                // wrapped again on return.
                result = ((ResultWrapper) objectLocal).value;
                break;
            }
            // A label other than 0 or 1 cannot come from the normal sequence. It fails with an
            // IllegalStateException carrying a decoded message.
            default: {
                byte[] encoded = new byte[47];
                encoded[0] = -101;
                encoded[1] = 98;
                encoded[2] = -61;
                encoded[3] = -79;
                encoded[4] = 67;
                encoded[5] = 110;
                encoded[6] = 79;
                encoded[7] = 6;
                encoded[8] = -33;
                encoded[9] = 113;
                encoded[10] = -54;
                encoded[11] = -82;
                encoded[12] = 22;
                encoded[13] = 119;
                encoded[14] = 69;
                encoded[15] = 1;
                encoded[16] = -40;
                encoded[17] = 97;
                encoded[18] = -54;
                encoded[19] = -69;
                encoded[20] = 12;
                encoded[21] = 104;
                encoded[22] = 69;
                encoded[23] = 6;
                encoded[24] = -33;
                encoded[25] = 106;
                encoded[26] = -63;
                encoded[27] = -85;
                encoded[28] = 12;
                encoded[29] = 113;
                encoded[30] = 69;
                encoded[31] = 1;
                encoded[32] = -40;
                encoded[33] = 116;
                encoded[34] = -58;
                encoded[35] = -87;
                encoded[36] = 11;
                encoded[37] = 58;
                encoded[38] = 67;
                encoded[39] = 73;
                encoded[40] = -118;
                encoded[41] = 108;
                encoded[42] = -38;
                encoded[43] = -87;
                encoded[44] = 10;
                encoded[45] = 116;
                encoded[46] = 69;
                LicenseStrings licensesStringdecoder = LicenseStrings.INSTANCE;
                licensesStringdecoder.getClass();
                byte[] mask = new byte[8];
                mask[0] = -8;
                mask[1] = 3;
                mask[2] = -81;
                mask[3] = -35;
                mask[4] = 99;
                mask[5] = 26;
                mask[6] = 32;
                mask[7] = 38;
                throw new IllegalStateException(StringDecoder.decode(encoded, mask));
            }
        }
        // Both branches meet here; a first call that suspended never reaches this line.
        return new ResultWrapper(result);
    }
}
