/*
 * A coroutine body that collects MainViewModel.purchaseFlow into a FragmentUiUpdater built from
 * the fragment and its view, so emitted values reach the fragment's UI while the collection runs.
 * VMFragmentStartedCollector builds it and passes it on for lifecycle-bound running. label records
 * whether the single suspension point, the collect call, has been reached.
 */
package app.vm.ui;

import android.view.View;

import com.android.vmapp.ui.vm.main.FragmentUiUpdater;
import com.android.vmapp.ui.vm.main.MainViewModel;
import com.android.vmapp.ui.vm.main.VMFragment;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow.StateFlowFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.licenses.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.EncodedStrings;

public final class VMFragmentPurchaseCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VMFragment fragment;
    /**
     * 0 before collecting and 1 once collect has suspended; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int label;
    public final View view;

    public VMFragmentPurchaseCollector(VMFragment fragment, View view, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call returns a fresh instance with label 0, so a new run starts from the top
        // instead of the resume path.
        return new VMFragmentPurchaseCollector(this.fragment, this.view, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds the running instance through create and starts it with Unit, which the
        // step 0 path only checks for failure.
        return ((VMFragmentPurchaseCollector) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.label;
        if (step != 0) {
            if (step == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                byte[] encoded = new byte[0];
                StringDecoder.INSTANCE.getClass();
                throw new IllegalStateException(EncodedStrings.decode(encoded, new byte[0]));
            }
        } else {
            ResultKt.throwOnFailure(result);
            VMFragment fragment = this.fragment;
            MainViewModel mainViewModel = fragment.getMainViewModel();
            FragmentUiUpdater fragmentUiUpdater = new FragmentUiUpdater(fragment, this.view);
            this.label = 1;
            // label is set to 1 before the call so that, if collect suspends and later resumes,
            // invokeSuspend takes the step 1 path and only rethrows a failure carried in result
            // instead of collecting again.
            if (StateFlowFactory.collect(mainViewModel.purchaseFlow, fragmentUiUpdater, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
