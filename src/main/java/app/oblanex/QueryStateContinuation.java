/*
 * Holds the suspended state of DataAccess.runQuery: the query state, access object and sync flag.
 * Resuming stores the result, flags the label and re-enters runQuery with false and this
 * continuation.
 */
package app.oblanex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryStateContinuation extends ContinuationImpl {
    public final DataAccess outer;
    public QueryState state;
    public DataAccess dataAccess;
    public boolean sync;
    public Object result;
    public int label;

    public QueryStateContinuation(DataAccess outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.outer.runQuery(false, this);
    }
}
