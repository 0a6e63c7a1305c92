/*
 * Runs a coroutine state machine that loads data from PointsServices for the pack held by the
 * lazily created PointsRepository. It wraps that data flow with an ErrorEmitLambda handler and
 * collects it with a CoinsEmitter. The label field records where execution stopped: 0 means not
 * started, and 1 means the collect call suspended and the coroutine is being resumed. Any other
 * label is rejected with an IllegalStateException.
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

public final class DataLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The resume point. It is set to 1 before collecting, so a resumption after suspension takes
     * the else branch instead of starting the load a second time.
     */
    public int label;

    public DataLoadCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Each call gets a fresh instance with label 0, bound to
        // the given continuation.
        return new DataLoadCoroutine(2, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DataLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            androidx.slidingpanelayout.widget.WWWou311WWWouca8u311_2 caughtFlow = new androidx.slidingpanelayout.widget.WWWou311WWWouca8u311_2(app.points.PointsServicesKt.getService(((AppContext) MissionRewards.repoLazy16.getValue()).getApp()).getData(), new ErrorEmitLambda(3, 0, null));
            app.points.CoinsEmitter coinsEmitter = new app.points.CoinsEmitter(2, null);
            this.label = 1;
            // If collection suspends, the sentinel is returned so the caller knows the result
            // comes later. Otherwise collection finished at once and control falls through to
            // Unit.
            if (id.WWWWu1217WWWWu448u1217_2.WWWWӈWWWWीӈ(caughtFlow, coinsEmitter, this) == suspended) {
                return suspended;
            }
        } else {
            if (state != 1) {
                // Reached only when label holds a value other than 0 or 1, and this method never
                // assigns such a value.
                byte[] bArr = {-112, -61, -43, 66, 1, -63, -22, -74, -44, -48, -36, 93, 84, -40, -32, -79, -45, -64, -36, 72, 78, -57, -32, -74, -44, -53, -41, 88, 78, -34, -32, -79, -45, -43, -48, 90, 73, -107, -26, -7, -127, -51, -52, 90, 72, -37, -32};
                StringObfuscator.INSTANCE.getClass();
                throw new IllegalStateException(StringDecoder.decode(bArr, new byte[]{-13, -94, -71, 46, 33, -75, -123, -106}));
            }
            // On the resumed path, the value the coroutine resumed with is passed here before
            // finishing with Unit.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
