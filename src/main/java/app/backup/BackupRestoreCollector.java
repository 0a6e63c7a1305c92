/*
 * Coroutine body, run against the backup/restore activity, that makes one suspending call and then
 * completes with Unit. The call passes the activity, the STARTED lifecycle state and a fresh
 * RestoreStartContinuation to a helper. The body is a two-state machine driven by label: state 0
 * makes the call, and state 1 is the resumption after the call has suspended.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.licenses.StringDecoder;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.text.TextDecoding;
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity;

public final class BackupRestoreCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not yet started and 1 means waiting on the helper's result; any other value is
     * invalid.
     */
    public int label;
    public final VMBackupRestoreActivity vMBackupRestoreActivity;

    public BackupRestoreCollector(VMBackupRestoreActivity activity, Continuation continuation) {
        super(2, continuation);
        this.vMBackupRestoreActivity = activity;
    }

    @Override
    public final Continuation create(Object object0, Continuation continuation) {
        // The scope argument is dropped; only the activity carries over to the new copy.
        return new BackupRestoreCollector(this.vMBackupRestoreActivity, continuation);
    }


    @Override 
    public final Object invoke(Object object0, Object object1) {
        // Each invoke makes a fresh copy and runs it with Unit as the initial result, so every run
        // starts from label 0.
        return ((BackupRestoreCollector)this.create(((CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        Object object1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0: {
                // Rethrows if the coroutine was started with a failure result.
                kotlin.ResultKt.throwOnFailure(object0);
                androidx.lifecycle.Lifecycle.State lifecycle$State0 = androidx.lifecycle.Lifecycle.State.STARTED;
                RestoreStartContinuation backupRestoreActivity$start$1$10 = new RestoreStartContinuation(this.vMBackupRestoreActivity, null);
                // label is advanced before the call, so a resumption after suspension lands in
                // case 1.
                this.label = 1;
                if(com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ(this.vMBackupRestoreActivity, lifecycle$State0, backupRestoreActivity$start$1$10, this) == object1) {
                    // Returning the suspended marker gives control back; invokeSuspend is entered
                    // again when the helper completes.
                    return object1;
                }
                break;
            }
            case 1: {
                // After resumption only a failure is checked; the helper's value itself is not
                // used.
                kotlin.ResultKt.throwOnFailure(object0);
                break;
            }
            // Only labels 0 and 1 are reachable; any other value throws.
            default: {
                byte[] arrby = new byte[0];
                StringDecoder.INSTANCE.getClass();
                String string = TextDecoding.decode(arrby, new byte[0]);
                throw new IllegalStateException(string);
            }
        }
        return Unit.INSTANCE;
    }
}
