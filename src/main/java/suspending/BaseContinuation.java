// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (the base of compiled suspend-function continuations).
package suspending;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    protected abstract Object invokeSuspend(Object result);
}
