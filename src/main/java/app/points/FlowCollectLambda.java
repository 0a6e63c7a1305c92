/*
 * Runs a two-step suspending block over a FetchBlock for a PointsClient, written as a resumable
 * state machine. Step one launches BackgroundCallLambda through CoroutineLauncher on
 * ApiServiceFactory and stores the value it yields on the FetchBlock as a PurchaseTask result.
 * Step two registers a ScopedCallback built from the FetchBlock and the client with
 * RemoteConfigFlags, then suspends in Checks.check with an IndexedAction wrapping that callback.
 * The label field records which step to resume at, and result and owner carry the FetchBlock
 * across the first suspension.
 */
package app.points;

import androidx.lifecycle.IndexedAction;
import app.backup2.RemoteConfigFlags;
import app.callbacks.ScopedCallback;
import app.consent.Checks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.launch.CoroutineLauncher;
import app.licenses.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.TextSupport;
import kotlin.ResultKt;
import http2.FetchBlock;
import http2.PurchaseTask;

public final class FlowCollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointsClient $block;
    /**
     * Holds the FetchBlock set by create until invokeSuspend reads it; cleared before the second
     * suspension.
     */
    public Object result;
    /**
     * Resume point: 0 means not started, 1 means after the launch, 2 means after Checks.check.
     */
    public int label;
    public FetchBlock owner;

    public FlowCollectLambda(PointsClient pointsClient, Continuation continuation) {
        super(2, continuation);
        this.$block = pointsClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PointsClient pointsClient = this.$block;
        FlowCollectLambda flowCollectLambda = new FlowCollectLambda(pointsClient, completion);
        flowCollectLambda.result = obj;
        return flowCollectLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a fresh run with Unit as the resume value, so the first pass always enters the
        // label 0 branch.
        return ((FlowCollectLambda) create((FetchBlock) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        FetchBlock fetchBlock = (FetchBlock) this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        PointsClient pointsClient = this.$block;
        FetchBlock scope;
        if (i != 0) {
            if (i == 1) {
                scope = this.owner;
                ResultKt.throwOnFailure(obj);
                value = obj;
            } else {
                // Any label other than 0, 1 or 2 is an impossible resume point and ends in an
                // IllegalStateException.
                if (i != 2) {
                    TextSupport.INSTANCE.getClass();
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{29, -7, 37, -65, 76, -15, 53, -17, 89, -22, 44, -96, 25, -24, 63, -24, 94, -6, 44, -75, 3, -9, 63, -17, 89, -15, 39, -91, 3, -18, 63, -24, 94, -17, 32, -89, 4, -91, 57, -96, 12, -9, 60, -89, 5, -21, 63}, new byte[]{126, -104, 73, -45, 108, -123, 90, -49}));
                }
                Function0 producer = (Function0) this.owner;
                ResultKt.throwOnFailure(obj);
                // Resumed after Checks.check: after checking for failure there is nothing left to
                // do.
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            this.result = fetchBlock;
            // The FetchBlock is saved in owner before suspending because locals are lost; the
            // label 1 branch reads it back as scope.
            this.owner = fetchBlock;
            this.label = 1;
            kotlinx.coroutines.Dispatchers dispatcher = kotlinx.coroutines.Dispatchers.INSTANCE;
            value = CoroutineLauncher.launch(kotlinx.coroutines.Dispatchers.getIO(), new BackgroundCallLambda(2, null), this);
            // If the launch suspends, the marker is returned and this method is called again later
            // with label 1 and the launched value as obj.
            if (value == coroutineSingletons) {
                return coroutineSingletons;
            }
            scope = fetchBlock;
        }
        ((PurchaseTask) scope).setResult(value);
        ScopedCallback scopedCallback = new ScopedCallback(5, fetchBlock, pointsClient);
        RemoteConfigFlags.INSTANCE.getClass();
        RemoteConfigFlags.register(scopedCallback);
        IndexedAction indexedAction = new IndexedAction(20, scopedCallback);
        // Step two never reads result or owner, so they are dropped before the final suspension.
        this.result = null;
        this.owner = null;
        this.label = 2;
        // If the check does not suspend, the run finishes at once with Unit.
        if (kotlinx.coroutines.channels.ProduceKt.awaitClose(fetchBlock, indexedAction, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
