/*
 * Runs a coroutine body that waits 300 milliseconds and then calls FlagViewModel.load with owner,
 * owner.code and suffix. invoke starts a new instance built by create with Unit. invokeSuspend is
 * a three-state machine on label: 0 starts the delay, 1 resumes after it, and 2 resumes after
 * load. Either suspension point may return COROUTINE_SUSPENDED, and the frame is re-entered at the
 * matching label.
 */
package app.flags;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.licenses.StringDecoder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import app.strings.DecoderHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DelayedCallContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay, 1 while waiting on it, 2 while waiting on load; any other value throws.
     */
    public int label;
    public final FlagViewModel owner;
    public final String suffix;
    public DelayedCallContinuation(FlagViewModel owner, String suffix, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.suffix = suffix;
    }
    public final Continuation create(Object value, Continuation completion) {
        DelayedCallContinuation continuation = new DelayedCallContinuation(owner, suffix, completion);
        return continuation;
    }
    public final Object invoke(Object coroutineScope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // Each invoke runs on a separate instance from create, so label always starts at 0 and two
        // calls never share progress.
        DelayedCallContinuation continuation2 = (DelayedCallContinuation) create((CoroutineScope) coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        return continuation2.invokeSuspend(unit);
    }
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                label = 1;
                // label is already 1, so a delay that suspends resumes into case 1 and goes on to
                // load without waiting again.
                Object yield = DelayKt.delay(300L, (Continuation) this);
                if (yield == suspended) {
                    return suspended;
                } else {
                    break;
                }
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            case 2:
                ResultKt.throwOnFailure(value);
                // Reaching case 2 means load already ran and resumed, so the body ends here rather
                // than calling load a second time.
                return Unit.INSTANCE;
            default:
                // Unknown labels throw IllegalStateException with a message that StringDecoder
                // builds from this array and keyBytes.
                byte[] encoded = new byte[]{122, -127, 13, -33, 124, -108, 53, 114, 62, -110, 4, -64, 41, -115, 63, 117, 57, -126, 4, -43, 51, -110, 63, 114, 62, -119, 15, -59, 51, -117, 63, 117, 57, -105, 8, -57, 52, -64, 57, 61, 107, -113, 20, -57, 53, -114, 63};
                DecoderHolder decoderHolder = DecoderHolder.INSTANCE;
                decoderHolder.getClass();
                byte[] keyBytes = new byte[]{25, -32, 97, -77, 92, -32, 90, 82};
                String message = StringDecoder.decode(encoded, keyBytes);
                throw new IllegalStateException(message);
        }
        // Reached from case 0 when the delay did not suspend, or from case 1 after it resumed;
        // owner.code is read now, after the 300 ms wait, not when the coroutine began.
        label = 2;
        Object load = owner.loadFlags(owner.getCountryCode(), suffix, (Continuation) this);
        if (load == suspended) {
            return suspended;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
