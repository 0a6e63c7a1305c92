/*
 * Two-argument suspend block that unwraps a ResultWrapper and reports true unless the inner
 * value is a core.ErrorHolder. create and invoke both store that inner value in result, and
 * invokeSuspend reads it back after rethrowing any failure passed in as the outcome.
 */
package app.exchange;

import app.result.ResultWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuccessCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    @Override
    public final kotlin.coroutines.Continuation create(Object result, kotlin.coroutines.Continuation completion) {
        SuccessCheckTask task = new SuccessCheckTask(2, completion);
        // The cast throws ClassCastException if the argument is not a ResultWrapper, and only its
        // inner value is kept.
        task.result = ((ResultWrapper) result).value;
        return task;
    }

    @Override
    public final Object invoke(Object result, Object completion) {
        Object value = ((ResultWrapper) result).value;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        SuccessCheckTask task = new SuccessCheckTask(2, continuation);
        task.result = value;
        // Runs at once with Unit because this check never suspends, so the caller gets the
        // Boolean directly.
        return task.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object value = result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.play.core.oblanex.AssetPackUtils.throwOnFailure(outcome);
        // Succeeded unless the wrapped value is a failure
        return !app.result.ResultWrapper.isFailure(value);
    }

    public SuccessCheckTask(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
