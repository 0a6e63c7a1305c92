/*
 * Suspend step that, on its first run, passes the fragment, the STARTED lifecycle state and a new
 * ForYouBillingCollector to a helper, and finishes once that helper completes. label is the resume
 * point: 0 means not started, 1 means resumed after the helper suspended, and any other value is
 * an illegal state. invoke uses its TaskScope argument only in the cast and runs a fresh instance.
 */
package app.ui.listener;

import com.android.vmapp.ui.foryou.YouFragment;
import com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import cipher.StringCipher;

public final class ForYouStartedCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final YouFragment fragment;

    public ForYouStartedCollector(YouFragment youFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = youFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ForYouStartedCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForYouStartedCollector) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Only 0 and 1 are ever stored, so any other label means the instance was resumed in a
            // state it never set; the message comes from StringCipher.decode.
            if (i != 1) {
                byte[] bArr = {-90, -121, 20, -1, 4, -92, -53, 59, -30, -108, 29, -32, 81, -67, -63, 60, -27, -124, 29,
                        -11, 75, -94, -63, 59, -30, -113, 22, -27, 75, -69, -63, 60, -27, -111, 17, -25, 76, -16, -57,
                        116, -73, -119, 13, -25, 77, -66, -63};
                String message = StringCipher.decode(bArr, new byte[]{-59, -26, 120, -109, 36, -48, -92, 27});
                throw new IllegalStateException(message);
            }
            kotlin.ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.STARTED;
        YouFragment youFragment = this.fragment;
        ForYouBillingCollector forYouBillingCollector = new ForYouBillingCollector(youFragment, null);
        // label is set before the call so that, if the call suspends, the resumed run takes the
        // label-1 branch instead of starting the helper again.
        this.label = 1;
        // Returning the marker unchanged tells the caller this step is waiting; any other result
        // means the helper finished without suspending.
        if (WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ(youFragment, state, forYouBillingCollector, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
