/*
 * Two-argument suspend block that awaits BenefitViewModel.awaitBenefits for its owner and then
 * completes with Unit. It follows the same label scheme as the other tasks. Label 0 makes the
 * call, label 1 resumes after the call suspended, and any other label throws. create carries only
 * the owner into a new instance, and invoke starts that instance at once with Unit.
 */
package app.exchange;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HostResumeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BenefitViewModel owner;

    public HostResumeTask(BenefitViewModel owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        return new HostResumeTask(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HostResumeTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int phase = label;
        if (phase != 0) {
            // An unexpected label is a broken resume state, so the task throws
            // IllegalStateException with a decoded message.
            if (phase != 1) {
                byte[] bs = {7, 7, -113, -88, -29, -87, 118, 123, 67, 20, -122, -73, -74, -80, 124, 124, 68, 4, -122,
                        -94, -84, -81, 124, 123, 67, 15, -115, -78, -84, -74, 124, 124, 68, 17, -118, -80, -85, -3, 122,
                        52, 22, 9, -106, -80, -86, -77, 124};
                licenses.StringDecoder.INSTANCE.getClass();
                String s = strings.StringDecoder.decode(bs, new byte[]{100, 102, -29, -60, -61, -35, 25, 91});
                throw new IllegalStateException(s);
            }
            // Resume path: the result of awaitBenefits is checked for failure and then dropped,
            // because this block only returns Unit.
            com.google.android.play.core.oblanex.AssetPackUtils.throwOnFailure(outcome);
        } else {
            com.google.android.play.core.oblanex.AssetPackUtils.throwOnFailure(outcome);
            // Set before the call so a later resume enters the phase 1 branch. If awaitBenefits
            // returns without suspending, Unit is returned straight away.
            label = 1;
            if (BenefitViewModel.awaitBenefits(owner, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
