/*
 * Runs a coroutine that obtains a value from a call made with a new ConsentStatus block and hands
 * that value to the flow target supplied at construction. State 0 saves the target in a field and
 * starts the call. If the call suspends, the coroutine returns and later resumes in state 1,
 * reading the target back from the field. On either path the value goes to that target, and the
 * coroutine then completes with Unit.
 */
package app.points;

import app.crypto.StringDecoder;
import app.licenses.StringObfuscator;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final hd.WWou979WWou814u979_2 emitter;
    /**
     * Passed on by create, so each fresh instance keeps the same CoinStore paired with the same
     * emitter.
     */
    public final CoinStore store;
    /**
     * Copy of emitter saved before suspending, so the state-1 branch can get the target back after
     * resumption.
     */
    public hd.WWou979WWou814u979_2 target;
    public int label;

    public ProgressCollector(hd.WWou979WWou814u979_2 flowTarget, CoinStore coinStore, Continuation continuation) {
        super(2, continuation);
        this.emitter = flowTarget;
        this.store = coinStore;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance shares the emitter and store but starts at label 0.
        return new ProgressCollector(this.emitter, this.store, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        hd.WWou979WWou814u979_2 flowTarget;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            flowTarget = this.emitter;
            this.target = flowTarget;
            this.label = 1;
            kotlinx.coroutines.Dispatchers dispatcher = kotlinx.coroutines.Dispatchers.INSTANCE;
            // The call returns either the computed value or the suspension sentinel. In the
            // sentinel case, the value arrives later as obj in state 1.
            obj = fd.WWWWouda4WWWWouc46uda4_2.WWີWWഫີ(kotlinx.coroutines.Dispatchers.getIO(), new ConsentStatus(2, null), this);
            if (obj == suspended) {
                return suspended;
            }
        } else {
            if (state != 1) {
                // Reached only for labels other than 0 or 1, and this method never assigns such a
                // label.
                byte[] bArr = {-36, -88, -19, -10, 36, -101, -16, 118, -104, -69, -28, -23, 113, -126, -6, 113, -97, -85, -28, -4, 107, -99, -6, 118, -104, -96, -17, -20, 107, -124, -6, 113, -97, -66, -24, -18, 108, -49, -4, 57, -51, -90, -12, -18, 109, -127, -6};
                StringObfuscator.INSTANCE.getClass();
                throw new IllegalStateException(StringDecoder.decode(bArr, new byte[]{-65, -55, -127, -102, 4, -17, -97, 86}));
            }
            // Restores the target saved before suspending, because locals do not survive the
            // return.
            flowTarget = this.target;
            kotlin.ResultKt.throwOnFailure(obj);
        }
        ((hd.WWWou81fWWWou963u81f_2) flowTarget).WWWWҍWWWWּҍ(obj);
        // Reached only after the value has been delivered to the target on both the direct path
        // and the resumed path.
        return Unit.INSTANCE;
    }
}
