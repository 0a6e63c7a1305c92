/*
 * Holds the suspended state of DataAccess.queryPage, with slots for items, a first element, a
 * count and the last result. Resuming saves the result, flags the label and calls queryPage with
 * null arguments.
 */
package app.oblanex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public final DataAccess outer;
    public Object items;
    public Object first;
    public Object result;
    public int count;
    public int label;

    public QueryContinuation(DataAccess outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.outer.queryPage(null, null, this);
    }
}
