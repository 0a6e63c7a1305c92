/*
 * Sets one flag in the main UI state to true, then hands that value and a preferences editor to a
 * helper. The state change goes first, through a compare-and-set loop on the view model's shared
 * state flow. The helper call follows in the same run, with no suspension between them.
 */
package com.android.vmapp.ui.vm.main;

import android.content.SharedPreferences;

import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.prefs.Settings2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.StringDecoder;

public final class SaveFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

   public final MainViewModel viewModel;

   public SaveFlagContinuation(MainViewModel mainViewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = mainViewModel;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new SaveFlagContinuation(this.viewModel, continuation);
   }

   @Override // Function2
   public final Object invoke(Object obj, Object obj2) {
      SaveFlagContinuation saveFlagContinuation = (SaveFlagContinuation) create((CoroutineScope) obj, (Continuation) obj2);
      Unit unitValue = Unit.INSTANCE;
      saveFlagContinuation.invokeSuspend(unitValue);
      return unitValue;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      MutableStateFlow pointsRepository = this.viewModel.uiState;
      // Retries with a fresh copy whenever another writer changed the state between the read and
      // compareAndSet.
      while (true) {
         Object value = pointsRepository.getValue();
         // Mask 991 is binary 1111011111, and only bit 5 is clear. The sixth field becomes true
         // and the rest keep their current values.
         if (pointsRepository.compareAndSet(value, MainViewModel.UiState.copy((MainViewModel.UiState) value, false, 0, 0, false, false, true, false, false, false, null, 991))) {
            break;
         }
      }
      SharedPreferences.Editor edit = Settings2.prefs.edit();
      byte[] data = {};
      byte[] key = new byte[0];
      // The helper receives the same value true that was written into the state above, together
      // with the decoder, the encoded key bytes and the editor.
      WWWou53bWWWou377u53b_2.WWWWॾWWWWȏॾ(StringDecoder.INSTANCE, data, key, edit, true);
      return Unit.INSTANCE;
   }
}
