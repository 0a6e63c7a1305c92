/*
 * Raises the item count in the main UI state by one and stores the new count in the app's shared
 * preferences. The count is computed once from the current state and published through a
 * compare-and-set loop on the view model's state flow. It is then written under a key decoded from
 * bytes, so the stored number matches what the UI now holds.
 */
package com.android.vmapp.ui.vm.main;

import android.content.SharedPreferences;

import kotlin.Unit;

import codec.ByteDecoder;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.prefs.Settings2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.StringDecoder;

public final class SaveItemCountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

   public final MainViewModel viewModel;

   public SaveItemCountContinuation(MainViewModel mainViewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = mainViewModel;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new SaveItemCountContinuation(this.viewModel, continuation);
   }

   @Override // Function2
   public final Object invoke(Object obj, Object obj2) {
      SaveItemCountContinuation saveItemCountContinuation = (SaveItemCountContinuation) create((CoroutineScope) obj, (Continuation) obj2);
      Unit unitValue = Unit.INSTANCE;
      saveItemCountContinuation.invokeSuspend(unitValue);
      return unitValue;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      MutableStateFlow pointsRepository = this.viewModel.uiState;
      MainViewModel.UiState uiState = (MainViewModel.UiState) pointsRepository.getValue();
      // Computed once, so the value published in the loop and the one stored below are the same
      // number: a count of 4 becomes 5 in both places.
      int i = uiState.itemCount + 1;
      while (true) {
         Object value = pointsRepository.getValue();
         // Mask 1021 is binary 1111111101, and only bit 1 is clear. Only the second field takes
         // the new count.
         if (pointsRepository.compareAndSet(value, MainViewModel.UiState.copy((MainViewModel.UiState) value, false, i, 0, false, false, false, false, false, false, null, 1021))) {
            break;
         }
      }
      SharedPreferences.Editor edit = Settings2.prefs.edit();
      byte[] data = {};
      byte[] key = new byte[0];
      StringDecoder.INSTANCE.getClass();
      // apply queues the write and returns without waiting for it to reach storage.
      edit.putInt(ByteDecoder.decode(data, key), i).apply();
      return Unit.INSTANCE;
   }
}
