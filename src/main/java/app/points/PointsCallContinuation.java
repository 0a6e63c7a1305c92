/*
 * Continuation frame for PointsAwarder.award: on resumption it saves the incoming value and calls
 * award again with itself.
 */
package app.points;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.vmapp.points.PointsException;

public final class PointsCallContinuation extends ContinuationImpl {
    public Object result;
    public final PointsAwarder this$0;
    public int label;

    public PointsCallContinuation(PointsAwarder pointsAwarder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pointsAwarder;
    }

    @Override
    public final Object invokeSuspend(Object result) throws PointsException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null when resuming, so award gets back any data it needs
        // from this frame.
        return this.this$0.awardPoints(null, this);
    }
}
