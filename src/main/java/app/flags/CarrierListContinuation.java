/*
 * Runs a coroutine body that takes the FlagViewModel from the activity's viewModelLazy and
 * collects its connectionState with a CarrierListUiUpdater, so each state change reaches that
 * updater. invoke makes a new instance through create and starts it with Unit. invokeSuspend
 * switches on label: 0 begins collection and 1 is the path taken when a suspended collect resumes.
 * Both paths end by returning Unit.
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
import com.android.vmapp.ui.vm.carrier.CarrierListActivity;
import kotlin.ResultKt;
import id.StateFlowFactory;

public final class CarrierListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means collection has not started; 1 means collect was called and this instance is being
     * resumed.
     */
    public int label;
    public final CarrierListActivity activity;

    public CarrierListContinuation(CarrierListActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CarrierListContinuation continuation = new CarrierListContinuation(activity, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // The scope argument is only cast and then ignored by create, which copies activity and
        // completion into a fresh instance.
        CarrierListContinuation continuation2 = (CarrierListContinuation) create((CoroutineScope) coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        return continuation2.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                FlagViewModel viewModel = (FlagViewModel) activity.viewModelLazy.getValue();
                CarrierListUiUpdater collector = new CarrierListUiUpdater(activity);
                // Set before collect because a suspending collect re-enters invokeSuspend later,
                // and that re-entry must land in case 1 rather than start a second collection.
                label = 1;
                // Returning the suspension marker unchanged tells the caller to wait; any other
                // result means the flow finished at once, so execution breaks out and returns
                // Unit.
                if (StateFlowFactory.collect(viewModel.getUiState(), collector, this) == suspended) {
                    return suspended;
                } else {
                    break;
                }
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                // Labels other than 0 or 1 throw IllegalStateException; its message is decoded at
                // runtime from this array and keyBytes by StringDecoder.
                byte[] encoded = new byte[]{-26, 122, -57, 82, -97, -52, 14, 80, -94, 105, -50, 77, -54, -43, 4, 87, -91, 121, -50, 88, -48, -54, 4, 80, -94, 114, -59, 72, -48, -45, 4, 87, -91, 108, -62, 74, -41, -104, 2, 31, -9, 116, -34, 74, -42, -42, 4};
                DecoderHolder decoderHolder = DecoderHolder.INSTANCE;
                decoderHolder.getClass();
                byte[] keyBytes = new byte[]{-123, 27, -85, 62, -65, -72, 97, 112};
                String message = StringDecoder.decode(encoded, keyBytes);
                throw new IllegalStateException(message);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
