/*
 * Pauses a coroutine for 500 milliseconds and then finishes with Unit. It captures no state, so
 * every launch is an empty copy, and the whole body is the label-driven suspend and resume around
 * one delay.
 */
package app.backup;

import app.licenses.StringDecoder;
import app.text.StringCipher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body that suspends for 500 ms.
 */
public final class DelayedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The label is 0 before the delay starts and 1 after the delay has been requested. Other
     * values lead to the IllegalStateException below.
     */
    public int label;

    public DelayedTask(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy is always built with arity 2, whatever arity this object was given, since
        // invoke receives two arguments.
        return new DelayedTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number, or the cast throws ClassCastException. Its value is
        // only reboxed for create, which ignores it, so the pause is 500 ms for any input.
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((DelayedTask) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                byte[] d = new byte[] {33, -16, -117, -43, 67, 105, 100, 37, 101, -29, -126, -54, 22, 112, 110, 34, 98, -13, -126, -33, 12, 111, 110, 37, 101, -8, -119, -49, 12, 118, 110, 34, 98, -26, -114, -51, 11, 61, 104, 106, 48, -2, -110, -51, 10, 115, 110};
                StringDecoder.INSTANCE.getClass();
                String msg = StringCipher.decode(d, new byte[] {66, -111, -25, -71, 99, 29, 11, 5});
                throw new IllegalStateException(msg);
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // The label is set before the delay, so a resumption after the 500 ms lands in the
            // label 1 branch and simply returns Unit.
            this.label = 1;
            if (DelayKt.delay(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
