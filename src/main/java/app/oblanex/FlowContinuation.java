/*
 * Keeps the suspended state of FlowCollector.collect; each resume records the result, sets the
 * label's top bit and re-enters collect with this continuation.
 */
package app.oblanex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final FlowCollector outer;
    public FlowCollector collector;
    public Object result;
    public int label;

    public FlowContinuation(FlowCollector outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(this);
    }
}
