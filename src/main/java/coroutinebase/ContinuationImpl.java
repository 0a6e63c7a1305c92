// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl, which Kotlin sources cannot name (internal).
package coroutinebase;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    protected abstract Object invokeSuspend(Object result);
}
