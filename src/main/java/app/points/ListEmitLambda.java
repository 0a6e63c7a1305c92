/*
 * Suspending block that takes a List and emits it as a successful ResultWrapper on
 * MissionRewards.dailyFlow. create stores the list on a fresh instance, invoke runs it with Unit
 * as the first resume value, and invokeSuspend is a two-state machine in which label 0 emits and
 * label 1 finishes.
 */
package app.points;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import app.licenses.StringDecoder;
import app.result.ResultWrapper;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.TextSupport;
import kotlin.ResultKt;
import java.util.List;

public final class ListEmitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list to emit, held as an Object by create and cast back in invokeSuspend; it is nulled
     * before the emit.
     */
    public Object list;
    public int label;

    public ListEmitLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Always uses arity 2, whatever arity the instance that calls create was built with.
        ListEmitLambda listEmitLambda = new ListEmitLambda(2, completion);
        listEmitLambda.list = obj;
        return listEmitLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListEmitLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = (List) this.list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object unitValue = Unit.INSTANCE;
        if (i != 0) {
            // Only labels 0 and 1 are valid; any other value throws IllegalStateException.
            if (i != 1) {
                TextSupport.INSTANCE.getClass();
                throw new IllegalStateException(StringDecoder.decode(new byte[]{-18, -70, -97, -9, -15, -11, 42, -101, -86, -87, -106, -24, -92, -20, 32, -100, -83, -71, -106, -3, -66, -13, 32, -101, -86, -78, -99, -19, -66, -22, 32, -100, -83, -84, -102, -17, -71, -95, 38, -44, -1, -76, -122, -17, -72, -17, 32}, new byte[]{-115, -37, -13, -101, -47, -127, 69, -69}));
            }
            ResultKt.throwOnFailure(obj);
            return unitValue;
        }
        ResultKt.throwOnFailure(obj);
        MutableStateFlow pointsRepository = MissionRewards.dailyFlow;
        // The list goes in unchanged, so an empty list is emitted as a successful empty result.
        ResultWrapper resultWrapper = new ResultWrapper(list);
        this.list = null;
        // Setting label to 1 first means that when the emit resumes this block, the first branch
        // returns Unit without emitting a second time.
        this.label = 1;
        pointsRepository.emit(resultWrapper, this);
        if (unitValue == coroutineSingletons) {
            return coroutineSingletons;
        }
        return unitValue;
    }
}
