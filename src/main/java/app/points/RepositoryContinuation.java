/*
 * Continuation frame for MissionRewards.fetchRewards that keeps its working state in fields so the
 * call can pick up after a suspension. When resumed, it stores the incoming value in ad and calls
 * fetchRewards again with itself.
 */
package app.points;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.result.ResultWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object ad;
    public int handler;
    public int label;
    public List list;
    public long match;
    public long maxAge;
    public final MissionRewards this$0;
    public int timeout;
    public MissionRewards this_methodReference;
    public long timestamp;
    public int count;

    public RepositoryContinuation(MissionRewards missionRewards, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = missionRewards;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.ad = result;
        // Sets the top bit of label and keeps the lower bits that record the suspension point.
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.fetchRewards(this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        // A value that is not the suspended marker is returned boxed in a ResultWrapper.
        return new ResultWrapper(object);
    }
}
