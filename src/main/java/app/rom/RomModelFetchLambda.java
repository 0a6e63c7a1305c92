/*
 * Wraps one repository fetch of a RomStatus's model as a resumable one-argument suspend function.
 * invoke calls create to bind a fresh copy of the lambda to the caller's continuation, then runs
 * invokeSuspend from label 0. That step calls RomRepository.fetchModel with this lambda as its
 * continuation. A fetch that completes at once has its result wrapped in a ResultWrapper;
 * otherwise the suspend marker is returned, and a later resume re-enters invokeSuspend at label 1
 * with the outcome.
 */
package app.rom;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import roms.RomRepository;
import com.android.vmapp.rom.RomModel;
import app.result.ResultWrapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class RomModelFetchLambda extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final RomStatus viewModel;

    public RomModelFetchLambda(RomStatus viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation continuation) {
        return new RomModelFetchLambda(this.viewModel, continuation);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        return ((RomModelFetchLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    // label 0 starts the fetch, label 1 resumes with its result
    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons rv2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                { byte[] bytes = { -127, -89, 100, 119, 37, 33, 48, 116, -59, -76, 109, 104, 112, 56, 58, 115, -62, -92, 109, 125, 106, 39, 58, 116, -59, -81, 102, 109, 106, 62, 58, 115, -62, -79, 97, 111, 109, 117, 60, 59, -112, -87, 125, 111, 108, 59, 58 }; { byte[] key = { -30, -58, 8, 27, 5, 85, 95, 84 }; app.licenses.DecoderContext.INSTANCE.getClass(); String message = x5.StringDecoder.decode(bytes, key); throw new IllegalStateException(message); } }
            }
            kotlin.ResultKt.throwOnFailure(obj);
            // On resume, obj is the fetch's outcome (a boxed kotlin.Result), already wrapped as on the direct path.
            return obj;
        }
        kotlin.ResultKt.throwOnFailure(obj);
        RomRepository romRepository = RomRepository.INSTANCE;
        RomModel aRomModel = this.viewModel.model;
        // The label must be set before the call, so a resume after suspension takes the label 1
        // branch instead of starting the fetch again.
        this.label = 1;
        obj = romRepository.fetchModel(aRomModel, this);
        if (obj == rv2) {
            return rv2;
        }
        return new ResultWrapper(obj);
    }
}
