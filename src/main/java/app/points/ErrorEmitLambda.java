/*
 * Suspending error handler that turns a Throwable into a failed ResultWrapper and emits it on one
 * of the three MissionRewards flows. The $id chosen at construction picks the flow: 0 sends to
 * rewardFlow, 1 to dailyFlow and any other value to coinFlow. invoke makes a fresh instance
 * carrying the error and runs it, and invokeSuspend then works as a two-state machine driven by
 * label.
 */
package app.points;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import app.licenses.StringDecoder;
import app.result.ResultWrapper;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.TextSupport;
import kotlin.ResultKt;

public final class ErrorEmitLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int $id;
    /**
     * Set by invoke for the fresh instance and cleared before the emit, so the instance keeps no
     * reference to the error once it has suspended.
     */
    public Throwable error;
    public int label;

    /**
     * i is the arity passed to SuspendLambda; invoke always uses 3, matching the three arguments of
     * Function3.
     */
    public ErrorEmitLambda(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.$id = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector valueCollector = (FlowCollector) obj;
        switch (this.$id) {
            case 0:
                ErrorEmitLambda errorEmitLambda = new ErrorEmitLambda(3, 0, (Continuation) obj3);
                errorEmitLambda.error = (Throwable) obj2;
                return errorEmitLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                ErrorEmitLambda errorEmitLambda2 = new ErrorEmitLambda(3, 1, (Continuation) obj3);
                errorEmitLambda2.error = (Throwable) obj2;
                return errorEmitLambda2.invokeSuspend(Unit.INSTANCE);
            // A $id outside 0 and 1 makes an instance with id 2, which behaves the same, because
            // invokeSuspend also sends every such id to coinFlow.
            default:
                ErrorEmitLambda errorEmitLambda3 = new ErrorEmitLambda(3, 2, (Continuation) obj3);
                errorEmitLambda3.error = (Throwable) obj2;
                return errorEmitLambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object unitValue = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                Throwable th = this.error;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                // A non-zero label means resumption after the emit; only label 1 is valid and it
                // just checks for failure and ends with Unit.
                if (i != 0) {
                    if (i != 1) {
                        TextSupport.INSTANCE.getClass();
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{50, -113, -91, 57, 82, -70, 6, -93, 118, -100, -84, 38, 7, -93, 12, -92, 113, -116, -84, 51, 29, -68, 12, -93, 118, -121, -89, 35, 29, -91, 12, -92, 113, -103, -96, 33, 26, -18, 10, -20, 35, -127, -68, 33, 27, -96, 12}, new byte[]{81, -18, -55, 85, 114, -50, 105, -125}));
                    }
                    ResultKt.throwOnFailure(obj);
                    return unitValue;
                }
                ResultKt.throwOnFailure(obj);
                MutableStateFlow pointsRepository = MissionRewards.rewardFlow;
                MissionRewards missionRewards = MissionRewards.INSTANCE;
                // MissionRewards.errorOf turns the raw Throwable into the error that is stored,
                // then createFailure and ResultWrapper box it so collectors receive a failed
                // result rather than an exception.
                Object failureWrapper = ResultKt.createFailure(MissionRewards.errorOf(th));
                ResultWrapper resultWrapper = new ResultWrapper(failureWrapper);
                this.error = null;
                // Label is set to 1 before emitting so that a resumption enters the finished
                // branch instead of emitting again.
                this.label = 1;
                pointsRepository.emit(resultWrapper, this);
                if (unitValue == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unitValue;
            case 1:
                // Same steps as case 0, but the failure is emitted on dailyFlow.
                Throwable th2 = this.error;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                if (i2 != 0) {
                    if (i2 != 1) {
                        TextSupport.INSTANCE.getClass();
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{-64, 14, 125, -69, -59, 38, 53, -60, -124, 29, 116, -92, -112, 63, 63, -61, -125, 13, 116, -79, -118, 32, 63, -60, -124, 6, 127, -95, -118, 57, 63, -61, -125, 24, 120, -93, -115, 114, 57, -117, -47, 0, 100, -93, -116, 60, 63}, new byte[]{-93, 111, 17, -41, -27, 82, 90, -28}));
                    }
                    ResultKt.throwOnFailure(obj);
                    return unitValue;
                }
                ResultKt.throwOnFailure(obj);
                MutableStateFlow pointsRepository2 = MissionRewards.dailyFlow;
                MissionRewards missionRewards2 = MissionRewards.INSTANCE;
                Object failureWrapper2 = ResultKt.createFailure(MissionRewards.errorOf(th2));
                ResultWrapper resultWrapper2 = new ResultWrapper(failureWrapper2);
                this.error = null;
                this.label = 1;
                pointsRepository2.emit(resultWrapper2, this);
                if (unitValue == coroutineSingletons2) {
                    return coroutineSingletons2;
                }
                return unitValue;
            default:
                // Same steps as case 0, but the failure is emitted on coinFlow.
                Throwable th3 = this.error;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.label;
                if (i3 != 0) {
                    if (i3 != 1) {
                        TextSupport.INSTANCE.getClass();
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{-38, 127, -88, -88, -26, 109, 76, -48, -98, 108, -95, -73, -77, 116, 70, -41, -103, 124, -95, -94, -87, 107, 70, -48, -98, 119, -86, -78, -87, 114, 70, -41, -103, 105, -83, -80, -82, 57, 64, -97, -53, 113, -79, -80, -81, 119, 70}, new byte[]{-71, 30, -60, -60, -58, 25, 35, -16}));
                    }
                    ResultKt.throwOnFailure(obj);
                    return unitValue;
                }
                ResultKt.throwOnFailure(obj);
                MutableStateFlow pointsRepository3 = MissionRewards.coinFlow;
                MissionRewards missionRewards3 = MissionRewards.INSTANCE;
                Object failureWrapper3 = ResultKt.createFailure(MissionRewards.errorOf(th3));
                ResultWrapper resultWrapper3 = new ResultWrapper(failureWrapper3);
                this.error = null;
                this.label = 1;
                pointsRepository3.emit(resultWrapper3, this);
                if (unitValue == coroutineSingletons3) {
                    return coroutineSingletons3;
                }
                return unitValue;
        }
    }
}
