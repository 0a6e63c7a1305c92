/*
 * Suspending block that refreshes the app list held by a PrivacyViewModel. It first marks the
 * UiState in the view model's repository flow as loading. It then combines VmCacheManager's
 * instance and selected-instance flows and collects the result into a VmListMapper, which rebuilds
 * the item list and clears the loading flag on each emission. label records whether the block is
 * starting (0) or resuming after the collection suspended (1).
 */
package app.privacy;

import kotlin.Unit;

import cipher.ByteCipher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import flow.StateFlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.CombinedFlow;

import java.util.List;

import app.backup2.VmCacheManager;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PrivacyMainStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final PrivacyViewModel stateHolder;

   public PrivacyMainStateUpdater(PrivacyViewModel stateHolder, Continuation continuation) {
      super(2, continuation);
      this.stateHolder = stateHolder;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new PrivacyMainStateUpdater(this.stateHolder, continuation));
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((PrivacyMainStateUpdater)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Unit unit = Unit.INSTANCE;
      switch (this.label) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            // Setting label to 1 before anything can suspend means a resumption returns at once in
            // case 1 and does not repeat the loading update.
            this.label = 1;
            PrivacyViewModel viewModel = this.stateHolder;
            MutableStateFlow state;
            Object current;
            List items;
            // mark the state as loading while keeping the current items
            do {
               // The compareAndSet loop rereads the value if another writer changed it between
               // getValue and compareAndSet, so the items it copies are always the latest ones.
               // For example, if VmListMapper publishes a new list during the loop, the retry
               // carries that list into the loading state.
               state = viewModel.repository;
               current = state.getValue();
               items = ((PrivacyViewModel.UiState)current).getItems();
            } while(!state.compareAndSet(current, new PrivacyViewModel.UiState(true, items)));

            // combine all instances with the selected ones and map them into app items
            Flow instances = VmCacheManager.INSTANCE.getFlowOne();
            Flow selectedInstances = VmCacheManager.cacheFlowCopy;
            PrivacyFlows.PairTransform transform = new PrivacyFlows.PairTransform(3, 2, null);
            // The mapper is built with a null continuation and with stateHolder set. Its create
            // makes a fresh mapper for each emission and stores that emission as input.
            Object collected = StateFlowFactory.collect(new CombinedFlow(instances, selectedInstances, transform), new VmListMapper(viewModel, null), this);
            // The expression reduces to returning COROUTINE_SUSPENDED when collect suspends, and
            // unit otherwise.
            if ((collected != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : collected) == suspended) {
               return suspended;
            }
            return unit;
         case 1:
            kotlin.ResultKt.throwOnFailure(result);
            return unit;
         default:
            // Any label other than 0 or 1 is invalid and throws an IllegalStateException with the
            // decoded message.
            byte[] encoded = new byte[]{68, 55, -52, 64, 42, -113, 109, 72, 0, 36, -59, 95, 127, -106, 103, 79, 7, 52, -59, 74, 101, -119, 103, 72, 0, 63, -50, 90, 101, -112, 103, 79, 7, 33, -55, 88, 98, -37, 97, 7, 85, 57, -43, 88, 99, -107, 103};
            String message = ByteCipher.decode(encoded, new byte[]{39, 86, -96, 44, 10, -5, 2, 104});
            throw new IllegalStateException(message);
      }
   }
}
