/*
 * Holds the frame for MissionRewards.postMissionStatus on one particular MissionRewards instance.
 * When resumed, it calls that method again on the same instance with null arguments and this
 * frame. It returns the suspension sentinel unchanged, or wraps a finished value in a Result.
 */
package app.points;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.result.ResultWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCoroutine extends ContinuationImpl {
    public final MissionRewards this$0;
    public int resumeState;
    public Object result;

    public ResumeCoroutine(MissionRewards missionRewards, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = missionRewards;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // flag this frame as resumed before re-entering the suspend function
        resumeState |= Integer.MIN_VALUE;
        Object objPostMissionStatus = this.this$0.postMissionStatus(null, null, this);
        if (objPostMissionStatus == CoroutineSingletons.COROUTINE_SUSPENDED) return objPostMissionStatus;
        return new ResultWrapper(objPostMissionStatus);
    }
}
