/*
 * Runs a coroutine body that waits 300 milliseconds and then calls CountryViewModel.load with the
 * view model and suffix. invoke makes a new instance through create and starts it with Unit.
 * invokeSuspend uses label as a three-step resume point: 0 starts the delay, 1 continues after it,
 * 2 continues after load. Each step is written to label before its suspending call, so a resumed
 * frame skips work already done.
 */
package app.flags;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.licenses.StringDecoder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import app.strings.DecoderHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class CountryDelayedFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay, 1 waiting on the delay, 2 waiting on load; values outside that range
     * throw.
     */
    public int label;
    public final CountryViewModel viewModel;
    /**
     * Passed to load unchanged as its string argument; it is captured at construction and copied
     * into every instance made by create.
     */
    public final String suffix;
    public CountryDelayedFetchContinuation(CountryViewModel viewModel, String suffix, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.suffix = suffix;
    }
    public final Continuation create(Object value, Continuation completion) {
        CountryDelayedFetchContinuation continuation = new CountryDelayedFetchContinuation(viewModel, suffix, completion);
        return continuation;
    }
    public final Object invoke(Object coroutineScope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // The scope is only cast; create copies viewModel, suffix and completion into a new
        // instance at label 0.
        CountryDelayedFetchContinuation continuation2 = (CountryDelayedFetchContinuation) create((CoroutineScope) coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        return continuation2.invokeSuspend(unit);
    }
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                label = 1;
                // If the delay suspends, the method returns and is later resumed into case 1; if
                // it does not, execution breaks straight to the load call below.
                Object yield = DelayKt.delay(300L, (Continuation) this);
                if (yield == suspended) {
                    return suspended;
                } else {
                    break;
                }
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            case 2:
                // A resume at label 2 means load already ran, so this case returns Unit without
                // calling it again.
                ResultKt.throwOnFailure(value);
                return Unit.INSTANCE;
            default:
                // Unknown labels throw IllegalStateException; StringDecoder decodes the message
                // from this array and keyBytes at runtime.
                byte[] encoded = new byte[]{-84, -48, -116, 6, 81, 70, -73, -30, -24, -61, -123, 25, 4, 95, -67, -27, -17, -45, -123, 12, 30, 64, -67, -30, -24, -40, -114, 28, 30, 89, -67, -27, -17, -58, -119, 30, 25, 18, -69, -83, -67, -34, -107, 30, 24, 92, -67};
                DecoderHolder decoderHolder = DecoderHolder.INSTANCE;
                decoderHolder.getClass();
                byte[] keyBytes = new byte[]{-49, -79, -32, 106, 113, 50, -40, -62};
                String errorMessage = StringDecoder.decode(encoded, keyBytes);
                throw new IllegalStateException(errorMessage);
        }
        // Both the non-suspending delay path and the resume from case 1 reach this point, so load
        // always runs after the full 300 ms delay.
        label = 2;
        Object loaded = viewModel.loadCountries(viewModel, suffix, (Continuation) this);
        if (loaded == suspended) {
            return suspended;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
