/*
 * Suspending block that hands a PrivacyAddCollector for the PrivacyAddActivity to a helper,
 * together with the activity and Lifecycle.State.STARTED, and finishes when that helper call
 * finishes. It uses the same label scheme as the other collectors: 0 starts, 1 resumes after a
 * suspension, and anything else throws.
 */
package app.privacy;

import androidx.lifecycle.Lifecycle;

import com.android.vmapp.ui.vm.privacy.PrivacyAddActivity;

import kotlin.Unit;

import cipher.ByteCipher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PrivacyAddReviewCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final PrivacyAddActivity activity;

   public PrivacyAddReviewCollector(PrivacyAddActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new PrivacyAddReviewCollector(this.activity, continuation));
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((PrivacyAddReviewCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            Lifecycle.State state = Lifecycle.State.STARTED;
            PrivacyAddActivity activity = this.activity;
            // The block is built with a null continuation. Its own invoke calls create to get a
            // new PrivacyAddCollector bound to a real continuation, so each run of it starts from
            // label 0.
            PrivacyAddCollector block = new PrivacyAddCollector(activity, (Continuation)null);
            // label is set before the helper call so that a COROUTINE_SUSPENDED return resumes in
            // case 1 and does not register the block again.
            this.label = 1;
            // run the collector while the activity is at least started
            if (com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ(activity, state, block, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            kotlin.ResultKt.throwOnFailure(result);
            break;
         default:
            // Invalid labels throw an IllegalStateException with the decoded message.
            byte[] encoded = new byte[]{-48, -1, -119, 95, 32, 126, 12, -48, -108, -20, -128, 64, 117, 103, 6, -41, -109, -4, -128, 85, 111, 120, 6, -48, -108, -9, -117, 69, 111, 97, 6, -41, -109, -23, -116, 71, 104, 42, 0, -97, -63, -15, -112, 71, 105, 100, 6};
            String message = ByteCipher.decode(encoded, new byte[]{-77, -98, -27, 51, 0, 10, 99, -16});
            throw new IllegalStateException(message);
      }

      return Unit.INSTANCE;
   }
}
