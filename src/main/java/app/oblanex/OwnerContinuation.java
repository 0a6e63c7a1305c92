/*
 * Carries the suspended state of DataAccess.execute: the access object, block, query state, name
 * and last result. Resuming stores the result, flags the label and calls execute again with a null
 * name and block.
 */
package app.oblanex;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final DataAccess owner;
    public DataAccess access;
    public Function1 block;
    public QueryState state;
    public String name;
    public Object result;
    public int label;

    public OwnerContinuation(DataAccess owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
