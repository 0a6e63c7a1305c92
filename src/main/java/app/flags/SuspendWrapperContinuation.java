/*
 * Continuation for FlagViewModel.loadFlags: on resume it stores the incoming value in result, sets a
 * flag bit in mask and calls loadFlags again with itself, passing null for both strings.
 */
package app.flags;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperContinuation extends ContinuationImpl {
    public Object result;
    public final FlagViewModel payload;
    public int mask;
    public SuspendWrapperContinuation(FlagViewModel payload, ContinuationImpl continuation) {
        super(continuation);
        this.payload = payload;
    }
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR with Integer.MIN_VALUE sets only the sign bit; a mask of 0 becomes -2147483648 and
        // lower bits are kept.
        this.mask |= Integer.MIN_VALUE;
        Object loaded = payload.loadFlags((String) null, (String) null, (Continuation) this);
        return loaded;
    }
}
