// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (the base of compiled suspend-function continuations).
package mc;

import kotlin.coroutines.Continuation;

public abstract class WWWou311WWWouca8u311_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WWWou311WWWouca8u311_2(Continuation completion) {
        super(completion);
    }

    @Override
    protected abstract Object invokeSuspend(Object result);
}
