/*
 * Runs a coroutine body that calls CountryViewModel.load with the view model and its own name
 * field, then finishes with Unit. invoke builds a new instance through create and starts it with
 * Unit. invokeSuspend has two states on label: 0 makes the load call and 1 is the re-entry when
 * that call suspended and later resumed.
 */
package app.flags;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.licenses.StringDecoder;
import kotlinx.coroutines.CoroutineScope;
import app.strings.DecoderHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class CountryFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before load, 1 after load has been called; any other value is rejected.
     */
    public int label;
    public final CountryViewModel viewModel;

    public CountryFetchContinuation(CountryViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CountryFetchContinuation continuation = new CountryFetchContinuation(viewModel, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // create discards the scope and copies viewModel and completion, so each invoke starts a
        // separate run at label 0.
        CountryFetchContinuation continuation2 = (CountryFetchContinuation) create((CoroutineScope) coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        return continuation2.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // name is read once, before the call, so later changes to it do not affect this
                // load.
                String countryCode = viewModel.getFilter();
                // Set before load so a suspended load resumes through case 1 and does not call
                // load again.
                label = 1;
                Object result = viewModel.loadCountries(viewModel, countryCode, this);
                // The suspension marker is returned unchanged; any other result means load
                // finished without suspending and execution returns Unit.
                if (result == suspended) {
                    return suspended;
                } else {
                    break;
                }
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                // Any label other than 0 or 1 throws IllegalStateException with a message decoded
                // at runtime from this array and keyBytes.
                byte[] encoded = new byte[]{101, -53, 36, -66, -18, -14, 91, 123, 33, -40, 45, -95, -69, -21, 81, 124, 38, -56, 45, -76, -95, -12, 81, 123, 33, -61, 38, -92, -95, -19, 81, 124, 38, -35, 33, -90, -90, -90, 87, 52, 116, -59, 61, -90, -89, -24, 81};
                DecoderHolder decoderHolder = DecoderHolder.INSTANCE;
                decoderHolder.getClass();
                byte[] keyBytes = new byte[]{6, -86, 72, -46, -50, -122, 52, 91};
                String message = StringDecoder.decode(encoded, keyBytes);
                throw new IllegalStateException(message);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
