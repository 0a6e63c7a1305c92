/*
 * Stores an integer into the FormState held in the BackupRestoreViewModel's events, replacing one
 * field and keeping the rest. The integer given to invoke is carried into the new continuation
 * through label. invokeSuspend then applies it with a compare-and-set loop and never suspends.
 */
package app.backup;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateCollectContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final BackupRestoreViewModel viewModel;
    public int label;

    public StateCollectContinuation(BackupRestoreViewModel backupRestoreViewModelParam, Continuation continuationParam)
    {
        super(2, continuationParam);
        this.viewModel = backupRestoreViewModelParam;
    }

    @Override
    public final Continuation create(Object objectParam, Continuation continuationParam)
    {
        StateCollectContinuation stateCollectContinuationLocal = new StateCollectContinuation(viewModel, continuationParam);
        // Here label holds the incoming integer rather than a resume point; invokeSuspend reads it
        // back as the value to store.
        stateCollectContinuationLocal.label = ((Number) objectParam).intValue();
        return stateCollectContinuationLocal;
    }

    @Override
    public final Object invoke(Object intParam, Object continuationObject)
    {
        int i0 = ((Number) intParam).intValue();
        Continuation continuationParam = (Continuation) continuationObject;
        StateCollectContinuation created = (StateCollectContinuation) create(Integer.valueOf(i0), continuationParam);
        Unit unitValueLocal = Unit.INSTANCE;
        // The result of invokeSuspend is discarded because the step always finishes at once;
        // invoke returns the unit value itself.
        created.invokeSuspend(unitValueLocal);
        return unitValueLocal;
    }

    @Override
    public final Object invokeSuspend(Object objectParam)
    {
        int i0 = label;
        CoroutineSingletons coroutineSingletonsLocal = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(objectParam);
        MutableStateFlow mutableStateFlowLocal = viewModel.events;
        // Retry until the update is applied to the latest state
        while (true) {
            Object objectLocal2 = mutableStateFlowLocal.getValue();
            FormState formStateLocal = (FormState) objectLocal2;
            // Builds a copy of the state just read with the integer in place of one field. For
            // example, i0 of 3 yields a copy whose field is 3.
            FormState formStateLocal2 = FormState.copy(formStateLocal, null, false, null, false, null, new Integer(i0), null, null, null, null, 991);
            // If another writer changed events since getValue, compareAndSet fails and the loop
            // rebuilds the copy from the newer state, so no concurrent update is overwritten.
            if (mutableStateFlowLocal.compareAndSet(objectLocal2, formStateLocal2)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
