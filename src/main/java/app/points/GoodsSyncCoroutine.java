/*
 * Runs a three-state coroutine. It builds a flow from the lazily created FetchBlock through a
 * FlowCollectLambda, then wraps that flow with an ErrorEmitLambda handler and collects it with an
 * ItemsEmitter. State 0 creates the flow, state 1 resumes with that flow as the incoming value,
 * and state 2 resumes after collection and returns Unit directly. The first pass and the state-1
 * path both reach the shared collect code after the if-else, where label becomes 2.
 */
package app.points;

import app.crypto.StringDecoder;
import app.licenses.StringObfuscator;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GoodsSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public GoodsSyncCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new GoodsSyncCoroutine(2, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GoodsSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            FetchBlock fetchBlock = (FetchBlock) MissionRewards.repoLazy17.getValue();
            // Set before the flow is built, so a resumption at this step enters the state-1 branch
            // with the flow passed in as obj.
            this.label = 1;
            fetchBlock.getClass();
            // Constructed with EmptyCoroutineContext, -2 and BufferOverflow.SUSPEND. A newly
            // created object can never be the suspension sentinel, so the check below never
            // returns on this path.
            obj = new id.WWWWu376WWWWu1191u376_2(new FlowCollectLambda(fetchBlock, null), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
            if (obj == suspended) {
                return suspended;
            }
        } else {
            if (state != 1) {
                // State 2 means the collect call below suspended earlier and has now completed, so
                // there is no work left.
                if (state != 2) {
                    byte[] bytes = {-6, -104, 118, -38, -92, -51, -10, -60, -66, -117, 127, -59, -15, -44, -4, -61, -71, -101, 127, -48, -21, -53, -4, -60, -66, -112, 116, -64, -21, -46, -4, -61, -71, -114, 115, -62, -20, -103, -6, -117, -21, -106, 111, -62, -19, -41, -4};
                    StringObfuscator.INSTANCE.getClass();
                    throw new IllegalStateException(StringDecoder.decode(bytes, new byte[]{-103, -7, 26, -74, -124, -71, -103, -28}));
                }
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // State 1 resumes here with obj holding the flow produced by the first step.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        // Every path that reaches this line has obj set to the flow. The cast throws
        // ClassCastException if it is anything else.
        androidx.slidingpanelayout.widget.WWWou311WWWouca8u311_2 caughtFlow = new androidx.slidingpanelayout.widget.WWWou311WWWouca8u311_2((Flow) obj, new ErrorEmitLambda(3, 2, null));
        app.points.ItemsEmitter itemsEmitter = new app.points.ItemsEmitter(2, null);
        // Label 2 is set before collecting, so a resumption returns at once from the state-2
        // branch instead of collecting again.
        this.label = 2;
        if (id.WWWWu1217WWWWu448u1217_2.WWWWӈWWWWीӈ(caughtFlow, itemsEmitter, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
