/*
 * Runs a two-state suspendable block that, on its first run, builds a FreeVipLoadCoroutine for the
 * same activity and passes it to a helper along with the activity and the STARTED lifecycle state.
 * Progress is kept in label the same way the load block keeps it: 0 starts the work, 1 resumes
 * after the helper suspended, and anything else throws IllegalStateException. create and invoke
 * make and run a fresh copy bound to the same activity.
 */
package app.exchange;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.text.EncodedStrings;
import com.android.vmapp.ui.points.FreeVipActivity;

public final class FreeVipStartedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FreeVipActivity $activity;

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new FreeVipStartedCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FreeVipStartedCoroutine) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte[] message;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                message = new byte[]{63, -52, 6, 102, -83, 69, 51, 120, 123, -33, 15, 121, -8, 92, 57, 127, 124, -49, 15, 108, -30, 67, 57, 120, 123, -60, 4, 124, -30, 90, 57, 127, 124, -38, 3, 126, -27, 17, 63, 55, 46, -62, 31, 126, -28, 95, 57};
                throw new IllegalStateException(EncodedStrings.decode(message, new byte[]{92, -83, 106, 10, -115, 49, 92, 88}));
            }
            kotlin.ResultKt.throwOnFailure(object);
        } else {
            kotlin.ResultKt.throwOnFailure(object);
            androidx.lifecycle.Lifecycle.State lifecycleState = androidx.lifecycle.Lifecycle.State.STARTED;
            // A new load block is built on every run that starts from label 0, with a null
            // continuation, and its only state is the activity reference.
            FreeVipLoadCoroutine loadCoroutine = new FreeVipLoadCoroutine(this.$activity, null);
            // label must be set to 1 before the helper call, so that a later resumption finishes
            // the block instead of handing a second load block to the helper.
            this.label = 1;
            // The suspended marker is passed straight up when the helper returns it. Otherwise the
            // helper has already finished and the block returns Unit.INSTANCE.
            if (com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ(this.$activity, lifecycleState, loadCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    public FreeVipStartedCoroutine(FreeVipActivity freeVipActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$activity = freeVipActivity;
    }
}
