/*
 * Suspending block that gets the activity's PrivacyViewModel and collects its uiState flow into a
 * PrivacyAddViewsLambda bound to the same activity. It runs as a small state machine keyed on
 * label: 0 starts the collection, 1 is where execution resumes after the collection suspended, and
 * any other value fails. PrivacyAddReviewCollector builds one of these and passes it on with
 * Lifecycle.State.STARTED.
 */
package app.privacy;

import com.android.vmapp.ui.vm.privacy.PrivacyAddActivity;

import kotlin.Unit;

import cipher.ByteCipher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import flow.StateFlowFactory;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PrivacyAddCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final PrivacyAddActivity activity;

   public PrivacyAddCollector(PrivacyAddActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   /**
    * Each run needs its own label, so create ignores value and returns a new instance that shares
    * only the activity.
    */
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new PrivacyAddCollector(this.activity, continuation));
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((PrivacyAddCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            PrivacyAddActivity activity = this.activity;
            PrivacyViewModel viewModel = activity.getViewModel();
            PrivacyAddViewsLambda collector = new PrivacyAddViewsLambda(activity, (Continuation)null);
            // The label must be set before collect so that, if collect returns
            // COROUTINE_SUSPENDED, the resumed call lands in case 1 and does not start a second
            // collection.
            this.label = 1;
            if (StateFlowFactory.collect(viewModel.uiState, collector, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            kotlin.ResultKt.throwOnFailure(result);
            break;
         default:
            // Reached only for labels other than 0 or 1, which the shown code never assigns; the
            // decoded message is thrown as an IllegalStateException.
            byte[] encoded = new byte[]{10, 79, -123, 37, -79, 95, 25, -14, 78, 92, -116, 58, -28, 70, 19, -11, 73, 76, -116, 47, -2, 89, 19, -14, 78, 71, -121, 63, -2, 64, 19, -11, 73, 89, -128, 61, -7, 11, 21, -67, 27, 65, -100, 61, -8, 69, 19};
            String message = ByteCipher.decode(encoded, new byte[]{105, 46, -23, 73, -111, 43, 118, -46});
            throw new IllegalStateException(message);
      }

      return Unit.INSTANCE;
   }
}
