/*
 * A two-argument suspend lambda that runs RomViewModel.loadRom once for the captured view model
 * and completes with Unit. invoke builds a fresh instance through create, ignoring the scope
 * argument, and starts it. invokeSuspend is a two-state machine: label 0 calls loadRom, and label
 * 1 is the resume after loadRom suspended.
 */
package app.rom;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class ViewModelLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RomViewModel viewModel;

    public ViewModelLoadCoroutine(RomViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is not used. Only the view model carries over to the new instance.
        RomViewModel viewModelCopy = this.viewModel;
        return new ViewModelLoadCoroutine(viewModelCopy, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ViewModelLoadCoroutine vmCoroutine = (ViewModelLoadCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        return vmCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 means the first run and 1 means a resume after loadRom suspended. Any other
        // value throws.
        int step = this.label;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoder.decode(
                        new byte[]{(byte) 125, (byte) 67, -27, -109, 22, 29, 113, 32, 57, 80, (byte) 236, -116, 67, 4, 123, 39, 62, 64, (byte) 236, -103, 89, 27, 123, 32, 57, 75, (byte) 231, -119, 89, 2, 123, 39, 62, 85, (byte) 224, -117, 94, 73, 125, 111, 108, 77, (byte) 252, -117, 95, 7, 123},
                        new byte[]{(byte) 30, (byte) 34, (byte) 137, (byte) 255, (byte) 54, (byte) 105, (byte) 30, (byte) 0}));
            }
            // On resume, loadRom's result is not inspected beyond this call, and the lambda
            // finishes with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The label must be 1 before loadRom runs. If loadRom suspends, the resume then lands
            // in step 1 instead of calling loadRom a second time.
            this.label = 1;
            // A suspended marker is passed straight up. Any other return means loadRom finished
            // without suspending, and control falls through to Unit.
            if (RomViewModel.loadRom(this.viewModel, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
