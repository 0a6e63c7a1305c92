/*
 * Runs a two-state suspendable block that, on its first run, takes the activity's BenefitViewModel
 * and collects its stateFlow with a FreeVipStateCollector bound to the same activity. The label
 * field records progress: 0 means not started, 1 means it is waiting inside collect, and any other
 * value ends in an IllegalStateException. create builds a fresh block for the same activity, and
 * invoke calls create and then runs invokeSuspend with Unit.INSTANCE.
 */
package app.exchange;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.text.EncodedStrings;
import com.android.vmapp.ui.points.FreeVipActivity;

import id.StateFlowFactory;

public final class FreeVipLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FreeVipActivity $activity;

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new FreeVipLoadCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FreeVipLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte[] message;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // A nonzero label means the block is being resumed after collect suspended. Label 1 just
        // completes, and any other value is an invalid state.
        if (i != 0) {
            if (i != 1) {
                message = new byte[]{-15, -121, 109, -79, -68, -117, 99, 39, -75, -108, 100, -82, -23, -110, 105, 32, -78, -124, 100, -69, -13, -115, 105, 39, -75, -113, 111, -85, -13, -108, 105, 32, -78, -111, 104, -87, -12, -33, 111, 104, -32, -119, 116, -87, -11, -111, 105};
                throw new IllegalStateException(EncodedStrings.decode(message, new byte[]{-110, -26, 1, -35, -100, -1, 12, 7}));
            }
            kotlin.ResultKt.throwOnFailure(object);
        } else {
            kotlin.ResultKt.throwOnFailure(object);
            int mode = FreeVipActivity.DEFAULT_MODE;
            BenefitViewModel viewModel = this.$activity.getViewModel();
            FreeVipStateCollector collector = new FreeVipStateCollector(this.$activity, null);
            // label is set to 1 before collect is called. If collect suspends and later resumes
            // this block, it then takes the resume branch rather than starting a second
            // collection.
            this.label = 1;
            // When collect returns the COROUTINE_SUSPENDED marker, that marker is returned
            // unchanged so the caller waits. Any other result means collection ended at once and
            // the block completes.
            if (StateFlowFactory.collect(viewModel.stateFlow, collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    public FreeVipLoadCoroutine(FreeVipActivity freeVipActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$activity = freeVipActivity;
    }
}
