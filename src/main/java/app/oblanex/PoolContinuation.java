/*
 * Holds the suspended state of DataAccess.acquire, including the connection waiter and query
 * state. Resuming saves the result, sets the label's top bit and calls acquire again with a null
 * first argument and this continuation.
 */
package app.oblanex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.db.insert.ConnectionWaiter;

public final class PoolContinuation extends ContinuationImpl {
    public final DataAccess outer;
    public DataAccess access;
    public ConnectionWaiter waiter;
    public QueryState state;
    public Object result;
    public int label;

    public PoolContinuation(DataAccess outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.outer.acquire(null, this);
    }
}
