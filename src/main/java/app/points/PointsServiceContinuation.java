/*
 * Continuation frame for PointsService.loadPoints: on resumption it saves the incoming value and
 * calls loadPoints again with itself.
 */
package app.points;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.vmapp.points.PointsException;

public final class PointsServiceContinuation extends ContinuationImpl {
    public Object result;
    public final PointsService this$0;
    public int label;

    public PointsServiceContinuation(PointsService pointsService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pointsService;
    }

    @Override
    public final Object invokeSuspend(Object result) throws PointsException {
        this.result = result;
        // Sets the top bit of label and keeps the stored resume point in the lower bits, then
        // returns whatever loadPoints returns, suspended marker included.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestPointsAlt(this);
    }
}
