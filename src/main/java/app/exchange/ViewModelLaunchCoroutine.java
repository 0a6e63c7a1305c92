/*
 * Runs a single-step block that calls BenefitViewModel.refresh on the view model it was built with
 * and then completes with Unit.INSTANCE. It keeps no label and never returns the suspended
 * marker itself, so each run made through create or invoke does exactly one refresh call.
 */
package app.exchange;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ViewModelLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BenefitViewModel $viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new ViewModelLaunchCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ViewModelLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        // refresh is handed only the view model and no continuation, so this block does not wait
        // for anything refresh may start.
        BenefitViewModel.refresh(this.$viewModel);
        return Unit.INSTANCE;
    }

    public ViewModelLaunchCoroutine(BenefitViewModel benefitViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = benefitViewModel;
    }
}
