// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (the base of compiled suspend-function continuations).
package suspend;

import kotlin.coroutines.Continuation;

public abstract class ContinuationFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }

    @Override
    protected abstract Object invokeSuspend(Object result);
}
