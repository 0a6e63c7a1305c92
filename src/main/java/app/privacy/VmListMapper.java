/*
 * Turns one combined emission into AppItem entries and publishes them as a UiState that is not
 * loading. The emission is a Pair whose first lists every VMInstance and whose second lists the
 * selected ones. Each item takes the instance's config name, the instance itself, and a flag
 * telling whether a selected instance shares its config id.
 */
package app.privacy;

import com.android.vmcore.VMInstance;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import decoding.StringDecoder;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VmListMapper extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create; invokeSuspend reads it as the Pair to map.
    */
   public Object input;
   public final PrivacyViewModel stateHolder;

   public VmListMapper(PrivacyViewModel stateHolder, Continuation continuation) {
      super(2, continuation);
      this.stateHolder = stateHolder;
   }

   public final Continuation create(Object value, Continuation continuation) {
      VmListMapper mapper = new VmListMapper(this.stateHolder, continuation);
      mapper.input = value;
      return (Continuation)mapper;
   }

   public final Object invoke(Object value, Object continuation) {
      VmListMapper mapper = (VmListMapper)this.create((Pair)value, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The value from invokeSuspend is dropped and unit is returned, because the body has no
      // suspension point.
      mapper.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      Pair pair = (Pair)this.input;
      kotlin.ResultKt.throwOnFailure(result);
      List vms = (List)pair.getFirst();
      List selectedVms = (List)pair.getSecond();
      Iterable vmIterable = (Iterable)vms;
      // The capacity comes from vmIterable through collectionSizeOrDefault, with 10 as the
      // fallback argument. One item is added per VMInstance, in iteration order.
      ArrayList appItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(vmIterable, 10));
      Iterator vmIterator = vmIterable.iterator();

      while(vmIterator.hasNext()) {
         VMInstance instance = (VMInstance)vmIterator.next();
         String name = instance.config.name;
         byte[] encoded = new byte[]{13, 103, -117, 3, -30, -66, 38, -126, 11, 123, -79, 38, -26, -88, 126, -64, 68, 44, -42};
         org.apache.commons.compress.harmony.pack200.WWWWu30fWWWWu3b2u30f_2.WWWoૄWWWoѽૄ(StringDecoder.INSTANCE, encoded, new byte[]{106, 2, -1, 71, -117, -51, 86, -18}, name);
         Iterator selectedIterator = ((Iterable)selectedVms).iterator();

         // an instance counts as selected when the second list holds one with the same id
         Object match;
         // The loop runs once per instance: it scans until it finds an id match or reaches the
         // end, then adds exactly one item and breaks. For example, vms with ids 1 and 2 and
         // selectedVms holding id 2 give items (1, false) and (2, true). An empty selected list
         // leaves every item unselected.
         while(true) {
            if (selectedIterator.hasNext()) {
               match = selectedIterator.next();
               if (((VMInstance)match).config.id != instance.config.id) {
                  continue;
               }
            } else {
               match = null;
            }

            boolean selected;
            if (match != null) {
               selected = true;
            } else {
               selected = false;
            }

            appItems.add(new AppItem(name, selected, instance));
            break;
         }
      }

      MutableStateFlow state = this.stateHolder.repository;

      Object current;
      // The new UiState does not depend on the current value, so the loop retries only until the
      // swap succeeds. The published state always has loading set to false, even when vms is
      // empty.
      do {
         current = state.getValue();
      } while(!state.compareAndSet(current, new PrivacyViewModel.UiState(false, appItems)));

      return Unit.INSTANCE;
   }
}
