/*
 * Two-argument suspend block, taking a scope and a completion, that collects the fragment's view
 * model state through StateFlowFactory.collect and passes it a new RomLoadCoroutine. The label
 * field is 0 when collection starts and 1 when it resumes after collect suspended. Whether collect
 * finishes at once or after resuming, the block returns Unit.INSTANCE. Any other label throws
 * IllegalStateException.
 */
package app.rom;

import com.android.vmapp.ui.vm.rom.RomFragment;
import kotlin.ResultKt;

import compat.$$KitKatCipherSuiteMigration;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import id.StateFlowFactory;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.StringDecoder;

/**
 * Collects the fragment's view model state with a {@link RomLoadCoroutine}.
 */
public final class RomLoadCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RomFragment this$0;

    public RomLoadCoroutine2(RomFragment romFragment, Continuation completion) {
        super(2, completion);
        this.this$0 = romFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RomLoadCoroutine2(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope argument is only checked by the cast. create ignores it, so the copy that runs
        // does not keep it.
        return ((RomLoadCoroutine2) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel == 0) {
            ResultKt.throwOnFailure(obj);
            RomFragment romFragment = this.this$0;
            RomViewModel viewModel = romFragment.getViewModel();
            // Each run builds its own RomLoadCoroutine with a null completion, holding only the
            // fragment.
            RomLoadCoroutine romLoadCoroutine = new RomLoadCoroutine(romFragment, null);
            // The label is set before collecting, so a collection that suspends resumes into the
            // label 1 branch.
            this.label = 1;
            if (StateFlowFactory.collect(viewModel.getState(), romLoadCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (currentLabel != 1) {
                byte[] encoded = {49, -38, 126, -64, 85, 18, -14, 23, 117, -55, 119, -33, 0, 11, -8, 16, 114, -39, 119, -54, 26, 20, -8, 23, 117, -46, 124, -38, 26, 13, -8, 16, 114, -52, 123, -40, 29, 70, -2, 88, 32, -44, 103, -40, 28, 8, -8};
                $$KitKatCipherSuiteMigration.INSTANCE.getClass();
                String message = StringDecoder.decode(encoded, new byte[]{82, -69, 18, -84, 117, 102, -99, 55});
                throw new IllegalStateException(message);
            }
            // On resume, obj goes only to this call, and the block then ends with Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
