/*
 * Flips the showAds flag of the main UI state and passes the flipped value, with a preferences
 * editor, to a helper. The new value comes from one read of the state and is published through a
 * compare-and-set loop on the view model's shared state flow. It is then handed on, so the state
 * and the helper get the same boolean.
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

public final class SaveStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

   public final MainViewModel viewModel;

   public SaveStateContinuation(MainViewModel mainViewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = mainViewModel;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new SaveStateContinuation(this.viewModel, continuation);
   }

   @Override // Function2
   public final Object invoke(Object obj, Object obj2) {
      SaveStateContinuation saveStateContinuation = (SaveStateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
      Unit unitValue = Unit.INSTANCE;
      saveStateContinuation.invokeSuspend(unitValue);
      return unitValue;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      MutableStateFlow pointsRepository = this.viewModel.uiState;
      // Read once: if showAds is true, z is false, and that same false is both published and
      // passed on.
      boolean z = !((MainViewModel.UiState) pointsRepository.getValue()).showAds;
      while (true) {
         Object value = pointsRepository.getValue();
         // Mask 1015 is binary 1111110111, and only bit 3 is clear. Only the fourth field takes z,
         // and all others keep their current values.
         if (pointsRepository.compareAndSet(value, MainViewModel.UiState.copy((MainViewModel.UiState) value, false, 0, 0, z, false, false, false, false, false, null, 1015))) {
            break;
         }
      }
      SharedPreferences.Editor edit = Settings2.prefs.edit();
      byte[] data = {};
      byte[] key = new byte[0];
      WWWou53bWWWou377u53b_2.WWWWॾWWWWȏॾ(StringDecoder.INSTANCE, data, key, edit, z);
      return Unit.INSTANCE;
   }
}
