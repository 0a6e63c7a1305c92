/*
 * Runs a single-step block that calls BenefitViewModel.refresh on the view model it was built with
 * and then completes with UnitValue.INSTANCE. It keeps no label and never returns the suspended
 * marker itself, so each run made through create or invoke does exactly one refresh call.
 */
package app.exchange;

public final class ViewModelLaunchCoroutine extends app.tasks.BackupStage implements app.functions.BinaryFunction {
    public final BenefitViewModel $viewModel;

    @Override
    public final kc.WWWWu3d9WWWWu10d4u3d9_2 create(Object object, kc.WWWWu3d9WWWWu10d4u3d9_2 continuation) {
        return new ViewModelLaunchCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ViewModelLaunchCoroutine) create((fd.WWoubf9WWoua20ubf9_2) object, (kc.WWWWu3d9WWWWu10d4u3d9_2) object2)).invokeSuspend(app.core.UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        app.coroutine.WWWWu30fWWWWu3b2u30f_2 coroutineSingletons = app.coroutine.WWWWu30fWWWWu3b2u30f_2.COROUTINE_SUSPENDED;
        com.google.android.play.core.oblanex.WWWou311WWWouca8u311_2.WWWWၗWWWW३ၗ(object);
        // refresh is handed only the view model and no continuation, so this block does not wait
        // for anything refresh may start.
        BenefitViewModel.refresh(this.$viewModel);
        return app.core.UnitValue.INSTANCE;
    }

    public ViewModelLaunchCoroutine(BenefitViewModel benefitViewModel, kc.WWWWu3d9WWWWu10d4u3d9_2 continuation) {
        super(2, continuation);
        this.$viewModel = benefitViewModel;
    }
}
