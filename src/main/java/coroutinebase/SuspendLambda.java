// Stands for kotlin.coroutines.jvm.internal.SuspendLambda, which Kotlin sources cannot name (internal).
package coroutinebase;

import kotlin.coroutines.Continuation;

/**
 * Subclasses supply invokeSuspend with the lambda's body; Kotlin's coroutine machinery creates and
 * resumes them.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    /**
     * arity is the lambda's parameter count; completion receives its final result.
     */
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    protected abstract Object invokeSuspend(Object result);

    /**
     * Both create overloads only defer to the base class; a subclass that needs create to build a
     * new instance overrides them.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    @Override
    public Continuation create(Continuation completion) {
        return super.create(completion);
    }
}
