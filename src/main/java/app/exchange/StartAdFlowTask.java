/*
 * Two-argument suspend block that runs WatchAdPointsTask through
 * ConfigValueFactory.repeatOnLifecycle for the held WatchAdActivity at lifecycle state CREATED.
 * The label field records progress: 0 makes the call, 1 means the call suspended and has now
 * resumed, and any other value throws. create copies only the activity into a new task, so every
 * invoke starts again at label 0.
 */
package app.exchange;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.android.vmapp.ui.points.WatchAdActivity;
import com.google.android.play.core.oblanex.ConfigValueFactory;

public final class StartAdFlowTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final WatchAdActivity activity;

    public StartAdFlowTask(WatchAdActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        return new StartAdFlowTask(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is cast but not kept, and the new task is started with Unit as
        // its first outcome.
        return ((StartAdFlowTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int phase = label;
        if (phase != 0) {
            if (phase != 1) {
                // A label other than 0 or 1 is an impossible resume state, so the task throws
                // IllegalStateException with a decoded message.
                byte[] bs = {-23, 23, 75, 72, 124, 118, -114, -114, -83, 4, 66, 87, 41, 111, -124, -119, -86, 20, 66,
                        66, 51, 112, -124, -114, -83, 31, 73, 82, 51, 105, -124, -119, -86, 1, 78, 80, 52, 34, -126,
                        -63, -8, 25, 82, 80, 53, 108, -124};
                licenses.StringDecoder.INSTANCE.getClass();
                String s = strings.StringDecoder.decode(bs, new byte[]{-118, 118, 39, 36, 92, 2, -31, -82});
                throw new IllegalStateException(s);
            }
            // Resumed after repeatOnLifecycle finished: a failed outcome is rethrown, otherwise
            // the method falls through and returns Unit.
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            androidx.lifecycle.Lifecycle.State lifecycleState = androidx.lifecycle.Lifecycle.State.CREATED;
            WatchAdActivity activity = this.activity;
            // The inner block is built with a null completion and is handed to repeatOnLifecycle
            // as the work to repeat.
            WatchAdPointsTask task = new WatchAdPointsTask(activity, null);
            // Set before the call so that a resume after suspension takes the phase 1 branch
            // instead of starting again.
            label = 1;
            if (ConfigValueFactory.repeatOnLifecycle(activity, lifecycleState, task, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
