/*
 * Runs a coroutine that obtains a value from a call made with a new MissionListLoader block and
 * forwards that value to the flow target given at construction. State 0 stores the target in a
 * field before starting the call, so the target is still available if the call suspends. State 1
 * is the resumed path: it restores the target and takes the value as obj. Both paths deliver the
 * value to the target before completing with Unit.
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

public final class PairCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final hd.WWou979WWou814u979_2 emitter;
    /**
     * Passed on by create, so each new instance keeps the same FetchBlock together with the same
     * emitter.
     */
    public final FetchBlock peer;
    /**
     * Holds emitter across a suspension, so the resumed branch can find the target again.
     */
    public hd.WWou979WWou814u979_2 target;
    public int label;

    public PairCollector(hd.WWou979WWou814u979_2 flowTarget, FetchBlock fetchBlock, Continuation continuation) {
        super(2, continuation);
        this.emitter = flowTarget;
        this.peer = fetchBlock;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the copy shares emitter and peer but starts at label 0.
        return new PairCollector(this.emitter, this.peer, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PairCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            // If this call returns the sentinel, the coroutine suspends here and the value comes
            // back later as obj in state 1.
            obj = fd.WWWWouda4WWWWouc46uda4_2.WWີWWഫີ(kotlinx.coroutines.Dispatchers.getIO(), new BackgroundCallLambda(2, null), this);
            if (obj == suspended) {
                return suspended;
            }
        } else {
            if (state != 1) {
                // Any label other than 0 or 1 is invalid, and this method never assigns one.
                byte[] bArr = {-21, -37, 90, -117, 81, -62, -93, 82, -81, -56, 83, -108, 4, -37, -87, 85, -88, -40, 83, -127, 30, -60, -87, 82, -81, -45, 88, -111, 30, -35, -87, 85, -88, -51, 95, -109, 25, -106, -81, 29, -6, -43, 67, -109, 24, -40, -87};
                StringObfuscator.INSTANCE.getClass();
                throw new IllegalStateException(StringDecoder.decode(bArr, new byte[]{-120, -70, 54, -25, 113, -74, -52, 114}));
            }
            // Restores the target saved before suspending, because locals are lost when the method
            // returns.
            flowTarget = this.target;
            kotlin.ResultKt.throwOnFailure(obj);
        }
        ((hd.WWWou81fWWWou963u81f_2) flowTarget).WWWWҍWWWWּҍ(obj);
        // Completes only after the obtained value has been passed to the target.
        return Unit.INSTANCE;
    }
}
