/*
 * Suspending block that, for a PrivacyMainFragment and its View, collects the
 * PrivacyMainViewModel's uiState flow into a PrivacyRefreshCoroutine built from the same fragment
 * and view. label 0 starts the collection, label 1 resumes after it suspended, and any other value
 * throws.
 */
package app.privacy;

import android.view.View;

import com.android.vmapp.ui.vm.privacy.PrivacyMainFragment;
import com.android.vmapp.ui.vm.privacy.PrivacyViewModel;
import com.android.vmapp.ui.vm.privacy.PrivacyRefreshCoroutine;

import kotlin.Unit;

import cipher.ByteCipher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import flow.StateFlowFactory;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PrivacyMainFragmentCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final PrivacyMainFragment fragment;
   public final View view;

   public PrivacyMainFragmentCollector(PrivacyMainFragment fragment, View view, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.view = view;
   }

   /**
    * create ignores value and returns a new instance with label 0 that shares the fragment and
    * view, so invoke always starts from case 0.
    */
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new PrivacyMainFragmentCollector(this.fragment, this.view, continuation));
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((PrivacyMainFragmentCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            PrivacyMainFragment fragment = this.fragment;
            // The view model is read through the fragment's lazy viewModel only when this
            // block first runs, not when it is constructed.
            PrivacyViewModel viewModel = fragment.getViewModel();
            View view = this.view;
            PrivacyRefreshCoroutine collector = new PrivacyRefreshCoroutine(fragment, view, (Continuation)null);
            // label becomes 1 before collect. If collect returns COROUTINE_SUSPENDED, the
            // coroutine is later resumed in case 1, which just finishes with unit.
            this.label = 1;
            if (StateFlowFactory.collect(viewModel.uiState, collector, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            kotlin.ResultKt.throwOnFailure(result);
            break;
         default:
            // Reached only for labels outside 0 and 1, which the shown code never assigns.
            byte[] encoded = new byte[]{124, -27, -8, -82, 99, 84, -93, -113, 56, -10, -15, -79, 54, 77, -87, -120, 63, -26, -15, -92, 44, 82, -87, -113, 56, -19, -6, -76, 44, 75, -87, -120, 63, -13, -3, -74, 43, 0, -81, -64, 109, -21, -31, -74, 42, 78, -87};
            String message = ByteCipher.decode(encoded, new byte[]{31, -124, -108, -62, 67, 32, -52, -81});
            throw new IllegalStateException(message);
      }

      return Unit.INSTANCE;
   }
}
