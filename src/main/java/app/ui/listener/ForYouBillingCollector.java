/*
 * Suspend step that passes MemberRepository.commandChannel and a new ForYouHeaderUpdate to
 * StateFlowFactory.collectCommands. ForYouStartedCollector creates it inside its STARTED lifecycle
 * call. It uses the same label scheme: 0 starts collection, 1 resumes and completes, and anything
 * else throws IllegalStateException.
 */
package app.ui.listener;

import com.android.vmapp.billing.MemberRepository;
import com.android.vmapp.ui.foryou.YouFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import flows.StateFlowFactory;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import cipher.StringCipher;

public final class ForYouBillingCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final YouFragment fragment;

    public ForYouBillingCollector(YouFragment youFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = youFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ForYouBillingCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForYouBillingCollector) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Only 0 and 1 are ever stored here, so any other label is a state this instance never
            // set.
            if (i != 1) {
                byte[] bArr = {-37, -18, 13, -71, 95, -40, 37, 61, -97, -3, 4, -90, 10, -63, 47, 58, -104, -19, 4, -77,
                        16, -34, 47, 61, -97, -26, 15, -93, 16, -57, 47, 58, -104, -8, 8, -95, 23, -116, 41, 114, -54,
                        -32, 20, -95, 22, -62, 47};
                String message = StringCipher.decode(bArr, new byte[]{-72, -113, 97, -43, 127, -84, 74, 29});
                throw new IllegalStateException(message);
            }
            kotlin.ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        kotlin.ResultKt.throwOnFailure(obj);
        StateFlow commandChannel = MemberRepository.commandChannel;
        // Built with a null continuation, because ForYouHeaderUpdate.invoke makes a fresh instance
        // with whatever continuation it is passed.
        ForYouHeaderUpdate forYouHeaderUpdate = new ForYouHeaderUpdate(this.fragment, null);
        // Set before the call so a resumed run finishes in the label-1 branch instead of
        // collecting twice.
        this.label = 1;
        // The suspended marker is passed straight up while collection waits; any other result ends
        // this step with Unit.
        if (StateFlowFactory.collectCommands(commandChannel, forYouHeaderUpdate, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
