/*
 * Two-argument suspend block that collects the repository of the activity's PointsViewModel with a
 * WatchAdResultCoroutine bound to the same activity. StartAdFlowTask passes it to
 * repeatOnLifecycle as the block to run. Label 0 starts the collection, label 1 means collect had
 * suspended and has now resumed, and any other label throws. create copies only the activity, so
 * each run starts fresh.
 */
package app.exchange;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.android.vmapp.ui.points.WatchAdActivity;

import flow.StateFlowFactory;

public final class WatchAdPointsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final WatchAdActivity activity;

    public WatchAdPointsTask(WatchAdActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        return new WatchAdPointsTask(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WatchAdPointsTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int phase = label;
        if (phase != 0) {
            if (phase != 1) {
                // Any label other than 0 or 1 is invalid and raises IllegalStateException with a
                // decoded message.
                byte[] bs = {-109, -19, -79, -73, 9, 49, -123, -52, -41, -2, -72, -88, 92, 40, -113, -53, -48, -18, -72,
                        -67, 70, 55, -113, -52, -41, -27, -77, -83, 70, 46, -113, -53, -48, -5, -76, -81, 65, 101, -119,
                        -125, -126, -29, -88, -81, 64, 43, -113};
                licenses.StringDecoder.INSTANCE.getClass();
                String s = strings.StringDecoder.decode(bs, new byte[]{-16, -116, -35, -37, 41, 69, -22, -20});
                throw new IllegalStateException(s);
            }
            // Resumed after collect returned: a failure is rethrown, otherwise the block finishes
            // with Unit.
            kotlin.ResultKt.throwOnFailure(outcome);
        } else {
            kotlin.ResultKt.throwOnFailure(outcome);
            int flags = WatchAdActivity.defaultFlags;
            WatchAdActivity activity = this.activity;
            // The value from activity.viewModel is cast to PointsViewModel, and any other type
            // throws ClassCastException.
            com.android.vmapp.ui.points.PointsViewModel value = (com.android.vmapp.ui.points.PointsViewModel) activity.getViewModel();
            // The collector gets the activity and a null completion, and is built fresh on every
            // run of this block.
            com.android.vmapp.ui.points.WatchAdResultCoroutine resultCoroutine = new com.android.vmapp.ui.points.WatchAdResultCoroutine(activity,
                    null);
            label = 1;
            // If collect suspends, COROUTINE_SUSPENDED goes up the chain and the block resumes
            // later at label 1. If collect completes at once, Unit is returned.
            if (StateFlowFactory.collect(value.getRepository(), resultCoroutine, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
