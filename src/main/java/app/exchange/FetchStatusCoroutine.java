/*
 * A suspending lambda, taking a CoroutineScope, that calls MissionRewards.fetchStatus and returns
 * its outcome wrapped in a ResultWrapper. invoke builds a fresh instance through create and starts
 * invokeSuspend. label tells a resumed run that the call was already made, so it unboxes the
 * result instead of calling again.
 */
package app.exchange;

import app.licenses.StringDecoder;

import app.points.MissionRewards;

import app.text.TextKeys;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.result.ResultWrapper;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class FetchStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State machine step: 0 before fetchStatus is called, 1 while waiting for it to resume.
     */
    public int label;

    public FetchStatusCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object v, Continuation continuation) {
        // Each call gets its own instance, so label always starts at 0.
        return new FetchStatusCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        return ((FetchStatusCoroutine) create((CoroutineScope) v, (Continuation) v1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object v) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object result;
        // On resume with label 1, v holds the Result handed back to this continuation: a failure
        // is rethrown, otherwise the value is passed through ResultWrapper.unbox. Any other label
        // is an invalid state.
        if (i != 0) {
            if (i != 1) {
                TextKeys.INSTANCE.getClass();
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(v);
            result = ResultWrapper.unbox(v);
        } else {
            ResultKt.throwOnFailure(v);
            MissionRewards rewards = MissionRewards.INSTANCE;
            // label is set before the call so that, if fetchStatus suspends, the later resume
            // enters the label 1 branch rather than calling it a second time.
            this.label = 1;
            result = rewards.fetchStatus(this);
            // Returning the marker tells the coroutine machinery to call invokeSuspend again when
            // fetchStatus completes.
            if (result == suspended) {
                return suspended;
            }
        }
        // Both paths end here, so the caller gets the wrapped value whether fetchStatus returned
        // at once or after suspending.
        return new ResultWrapper(result);
    }
}
