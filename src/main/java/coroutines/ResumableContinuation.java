// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (the base of compiled suspend-function continuations).
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ResumableContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    protected abstract Object invokeSuspend(Object result);
}
