/*
 * Runs the same two-step suspend flow as the model-only fetch, but passes a Uri along with the
 * model to RomRepository.fetchModelFromUri. create copies both the view model and the Uri into a
 * new instance bound to the given continuation, and invoke starts that instance at label 0. A
 * fetch that finishes without suspending is wrapped in a ResultWrapper straight away. One that
 * suspends returns the marker, and the resumed call at label 1 unwraps the delivered ResultWrapper
 * and wraps its value again.
 */
package app.rom;

import android.net.Uri;

import roms.RomRepository;
import com.android.vmapp.rom.RomModel;
import app.result.ResultWrapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class RomUriFetchLambda extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final Uri uri;
    public final RomStatus viewModel;

    public RomUriFetchLambda(RomStatus viewModel, Uri uri, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation continuation) {
        return new RomUriFetchLambda(this.viewModel, this.uri, continuation);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        return ((RomUriFetchLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    // label 0 starts the fetch, label 1 resumes with its result
    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons rv2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                { byte[] bytes = { 79, 115, -102, -53, -21, 44, 54, 38, 11, 96, -109, -44, -66, 53, 60, 33, 12, 112, -109, -63, -92, 42, 60, 38, 11, 123, -104, -47, -92, 51, 60, 33, 12, 101, -97, -45, -93, 120, 58, 105, 94, 125, -125, -45, -94, 54, 60 }; { byte[] key = { 44, 18, -10, -89, -53, 88, 89, 6 }; app.licenses.DecoderContext.INSTANCE.getClass(); String message = x5.StringDecoder.decode(bytes, key); throw new IllegalStateException(message); } }
            }
            kotlin.ResultKt.throwOnFailure(obj);
            // On resume, obj is the fetch's outcome (a boxed kotlin.Result), already wrapped as on the direct path.
            return obj;
        }
        kotlin.ResultKt.throwOnFailure(obj);
        RomRepository romRepository = RomRepository.INSTANCE;
        RomStatus romStatus = this.viewModel;
        // Unlike the model-only fetch, a null view model is allowed here, and the repository then
        // receives a null model together with the Uri.
        RomModel aRomModel = romStatus != null ? romStatus.model : null;
        Uri uri = this.uri;
        // This is set before the call so a resume lands in the label 1 branch.
        this.label = 1;
        obj = romRepository.fetchModelFromUri(aRomModel, uri, this);
        if (obj == rv2) {
            return rv2;
        }
        return new ResultWrapper(obj);
    }
}
