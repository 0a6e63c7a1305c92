/*
 * Runs as a two-argument coroutine block bound to a VMBackupActivity. On its first step it hands
 * the activity, Lifecycle.State.STARTED and a new BackupActivityTask to
 * WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ, with itself as the continuation. The label field records
 * how far it got, so a later resume goes straight to completion.
 */
package app.backup;

import androidx.lifecycle.Lifecycle;

import com.android.vmapp.ui.vm.backup.VMBackupActivity;
import com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import decoding.StringCipher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import licenses.StringDecoder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class BackupActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VMBackupActivity activity;

    public int label;

    public BackupActivityCoroutine(final VMBackupActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        // The scope argument is only cast, never stored; a fresh instance made by create starts at
        // label 0 and is driven with Unit.INSTANCE as its first resume value.
        return ((BackupActivityCoroutine)create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new BackupActivityCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // Label 1 means the lifecycle call suspended once and has now resumed. Any label other
        // than 0 or 1 is not set by this code and throws an IllegalStateException with a decoded
        // message.
        if (label != 0) {
            if (label != 1) {
                final byte[] encoded = {100, -91, 110, 124, -64, -33, -109, -21, 32, -74, 103, 99, -107, -58, -103, -20, 39, -90, 103, 118, -113, -39, -103, -21, 32, -83, 108, 102, -113, -64, -103, -20, 39, -77, 107, 100, -120, -117, -97, -92, 117, -85, 119, 100, -119, -59, -103};
                StringDecoder.INSTANCE.getClass();
                throw new IllegalStateException(StringCipher.decode(encoded, new byte[]{7, -60, 2, 16, -32, -85, -4, -53}));
            }
            ResultKt.throwOnFailure(o);
        }
        else {
            ResultKt.throwOnFailure(o);
            final Lifecycle.State started = Lifecycle.State.STARTED;
            final VMBackupActivity activity = this.activity;
            final BackupActivityTask backupActivityTask = new BackupActivityTask(activity, null);
            // Set before the call so that, if it returns COROUTINE_SUSPENDED, the next
            // invokeSuspend takes the label 1 branch instead of starting the task again.
            this.label = 1;
            if (WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ(activity, started, backupActivityTask, this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
