// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (the base of compiled suspend-function continuations).
package coroutine;

import kotlin.coroutines.Continuation;

public abstract class SuspendStage extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendStage(Continuation completion) {
        super(completion);
    }

    @Override
    protected abstract Object invokeSuspend(Object result);
}
