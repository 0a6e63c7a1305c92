/*
 * Carries the saved state of MissionRewards.loadGoodsItems across suspensions: the current item, a
 * long cursor, counters and a ScoreRecord. On resume it records the incoming value, then calls
 * that function again with null, 0 and this frame. It passes the sentinel through or wraps a
 * finished value in a Result.
 */
package app.points;

import com.android.vmapp.points.GoodsItemModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.result.ResultWrapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoodsItemCoroutine extends ContinuationImpl {
    public GoodsItemModel item;
    public long cursor;
    public int count;
    public Object result;
    public ScoreRecord repo;
    public int resumeState;
    public int index;
    public int flags;

    public GoodsItemCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // flag this frame as resumed before re-entering the suspend function
        resumeState |= Integer.MIN_VALUE;
        app.points.MissionRewards companion = MissionRewards.INSTANCE;
        Object outcome = MissionRewards.loadGoodsItems(null, 0, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
        return new ResultWrapper(outcome);
    }
}
