/*
 * Fetches a pack by name through BackupPacks.fetchPack (the backup's delete) as a resumable suspend step and returns
 * the outcome in a ResultWrapper. The name comes from the BackupEntry given at construction. label
 * records whether the fetch has been issued. The method returns the suspended marker when the
 * fetch suspends, and later unwraps the ResultWrapper it is resumed with. It has the same shape as
 * the state-load step but touches no view-model state.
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

public final class BackupCheckContinuation extends SuspendLambda implements Function1<Object, Object>
{
    /**
     * Source of the pack name, kept so that create can hand it to each new continuation.
     */
    public final BackupEntry backupManager;
    /**
     * 0 before fetchPack is called and 1 after; any other value leads to the error branch.
     */
    public int label;

    public BackupCheckContinuation(BackupEntry packRequestParam, Continuation continuationParam)
    {
        super(1, continuationParam);
        this.backupManager = packRequestParam;
    }

    @Override
    public final Object invoke(Object continuationParam)
    {
        // Each invoke runs a fresh copy from label 0 instead of this instance.
        BackupCheckContinuation backupCheckContinuationLocal = (BackupCheckContinuation) create((Continuation) continuationParam);
        Unit unitValueLocal = Unit.INSTANCE;
        return backupCheckContinuationLocal.invokeSuspend(unitValueLocal);
    }

    @Override
    public final Continuation create(Continuation continuationParam)
    {
        return new BackupCheckContinuation(backupManager, continuationParam);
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
                BackupRestorer backupRestorerLocal = BackupRestorer.INSTANCE;
                BackupEntry packRequestLocal = backupManager;
                // Set before fetchPack, because a suspended fetch resumes by calling invokeSuspend
                // again and the label routes it to the result branch.
                label = 1;
                Object objectLocal2 = BackupPacks.fetchPack(packRequestLocal.getName(), this);
                // The result is compared with the marker by identity; only that marker means the
                // result will arrive later.
                if (objectLocal2 == coroutineSingletonsLocal) {
                    return coroutineSingletonsLocal;
                }
                // A fetch that finishes at once returns its result directly, and it is then
                // wrapped just like a resumed one.
                result = objectLocal2;
                break;
            }
            case 1: {
                // Resumed after the suspended call delivered its result
                Object objectLocal = objectParam;
                kotlin.ResultKt.throwOnFailure(objectLocal);
                // On resumption the value inside the ResultWrapper is taken out, so the caller
                // sees one level of wrapping on either path.
                result = ((ResultWrapper) objectLocal).value;
                break;
            }
            // Reaching here means the state machine was resumed with an unknown label. It throws
            // an IllegalStateException with a decoded message instead of returning a value.
            default: {
                byte[] encoded = new byte[47];
                encoded[0] = 16;
                encoded[1] = -88;
                encoded[2] = -19;
                encoded[3] = -111;
                encoded[4] = -110;
                encoded[5] = -103;
                encoded[6] = 122;
                encoded[7] = 0;
                encoded[8] = 84;
                encoded[9] = -69;
                encoded[10] = -28;
                encoded[11] = -114;
                encoded[12] = -57;
                encoded[13] = -128;
                encoded[14] = 112;
                encoded[15] = 7;
                encoded[16] = 83;
                encoded[17] = -85;
                encoded[18] = -28;
                encoded[19] = -101;
                encoded[20] = -35;
                encoded[21] = -97;
                encoded[22] = 112;
                encoded[23] = 0;
                encoded[24] = 84;
                encoded[25] = -96;
                encoded[26] = -17;
                encoded[27] = -117;
                encoded[28] = -35;
                encoded[29] = -122;
                encoded[30] = 112;
                encoded[31] = 7;
                encoded[32] = 83;
                encoded[33] = -66;
                encoded[34] = -24;
                encoded[35] = -119;
                encoded[36] = -38;
                encoded[37] = -51;
                encoded[38] = 118;
                encoded[39] = 79;
                encoded[40] = 1;
                encoded[41] = -90;
                encoded[42] = -12;
                encoded[43] = -119;
                encoded[44] = -37;
                encoded[45] = -125;
                encoded[46] = 112;
                LicenseStrings licensesStringdecoder = LicenseStrings.INSTANCE;
                licensesStringdecoder.getClass();
                byte[] mask = new byte[8];
                mask[0] = 115;
                mask[1] = -55;
                mask[2] = -127;
                mask[3] = -3;
                mask[4] = -78;
                mask[5] = -19;
                mask[6] = 21;
                mask[7] = 32;
                throw new IllegalStateException(StringDecoder.decode(encoded, mask));
            }
        }
        // Both the direct path and the resumed path return the fetched value in a fresh
        // ResultWrapper.
        return new ResultWrapper(result);
    }
}
