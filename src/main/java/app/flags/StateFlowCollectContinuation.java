/*
 * Runs a coroutine body that takes the CountryViewModel from the fragment's presenter and collects
 * its flow with a CountryListContinuation, so each emitted value reaches that collector. invoke
 * builds a fresh instance through create and starts it with Unit. invokeSuspend is a two-state
 * machine keyed on label: 0 starts collecting and 1 is the re-entry after a suspended collect. The
 * label is set before collect is called because a suspended collect later re-enters invokeSuspend,
 * which must then take case 1 and finish with Unit.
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
import id.StateFlowFactory;

public final class StateFlowCollectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryListFragment viewModel;
    /**
     * Resume point: 0 before collecting, 1 once collect has been started; any other value is
     * rejected in invokeSuspend.
     */
    public int label;

    public StateFlowCollectContinuation(CountryListFragment viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StateFlowCollectContinuation continuation = new StateFlowCollectContinuation(viewModel, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // create ignores its first argument, so the scope only has to pass the cast; every invoke
        // runs on a new instance whose label starts at 0.
        StateFlowCollectContinuation continuation2 = (StateFlowCollectContinuation) create((CoroutineScope) coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        return continuation2.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                CountryViewModel countryViewModel = viewModel.getViewModel();
                CountryStateRenderer collector = new CountryStateRenderer(viewModel);
                this.label = 1;
                // A COROUTINE_SUSPENDED result is handed straight up to the caller; any other
                // result means collection ended without suspending, so control falls through to
                // return Unit.
                if (StateFlowFactory.collect(countryViewModel.getStateFlow(), collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                // Any label other than 0 or 1 throws IllegalStateException, with a message that
                // StringDecoder decodes at runtime from this array and keyBytes.
                byte[] encoded = new byte[]{71, 27, 118, -88, 2, -17, -19, -77, 3, 8, 127, -73, 87, -10, -25, -76, 4, 24, 127, -94, 77, -23, -25, -77, 3, 19, 116, -78, 77, -16, -25, -76, 4, 13, 115, -80, 74, -69, -31, -4, 86, 21, 111, -80, 75, -11, -25};
                DecoderHolder decoderHolder = DecoderHolder.INSTANCE;
                decoderHolder.getClass();
                byte[] keyBytes = new byte[]{36, 122, 26, -60, 34, -101, -126, -109};
                String errorMessage = StringDecoder.decode(encoded, keyBytes);
                throw new IllegalStateException(errorMessage);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
