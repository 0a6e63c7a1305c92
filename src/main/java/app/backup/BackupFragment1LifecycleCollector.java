/*
 * Runs a BackupFragment1Collector through a helper called with the fragment, the STARTED constant
 * and this coroutine as continuation. The work is a two-step state machine in label: step 0 builds
 * the inner collector and calls the helper, and step 1 completes once the helper resumes this
 * coroutine. The inner collector in turn feeds the view model's stateFlow to
 * BackupFragmentVisibilityUpdater.
 */
package app.backup;

import com.android.vmapp.ui.vm.backup.VMBackupFragment1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.strings.StringCipher;
import kotlin.Unit;

public final class BackupFragment1LifecycleCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 before the helper runs, 1 after it resumes this coroutine; other values
     * throw.
     */
    public int label;
    public final VMBackupFragment1 fragment;

    public BackupFragment1LifecycleCollector(VMBackupFragment1 fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; each new instance starts at label 0.
        return new BackupFragment1LifecycleCollector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackupFragment1LifecycleCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                androidx.lifecycle.Lifecycle.State minState = androidx.lifecycle.Lifecycle.State.STARTED;
                // Built with a null continuation; it gets a real one only through its own create.
                BackupFragment1Collector inner = new BackupFragment1Collector(this.fragment, null);
                // label is set before the call, so resuming after a suspension enters case 1 and
                // does not call the helper again.
                this.label = 1;
                // Collects only while the fragment is at least STARTED.
                if (com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2
                        .WWWWoᆣWWWWoϿᆣ(this.fragment, minState, inner, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // The resumed value passes through the same helper as at the start, then the
                // coroutine completes with Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default: {
                // Reached only when label is neither 0 nor 1.
                byte[] encoded = {111, 90, 115, 104, -97, 123, -71, 51, 43, 73, 122, 119, -54, 98, -77, 52, 44, 89, 122, 98, -48, 125, -77, 51, 43, 82, 113, 114, -48, 100, -77, 52, 44, 76, 118, 112, -41, 47, -75, 124, 126, 84, 106, 112, -42, 97, -77};
                throw new IllegalStateException(
                        StringCipher.decode(encoded, new byte[]{12, 59, 31, 4, -65, 15, -42, 19}));
            }
        }
        return Unit.INSTANCE;
    }
}
