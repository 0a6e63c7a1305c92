/*
 * Raises the view count in the main view model's UI state by one, as a coroutine body started
 * through invoke. It reads the current count once, then publishes a copy of the state holding the
 * new value through a compare-and-set loop on the shared state flow.
 */
package com.android.vmapp.ui.vm.main;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IncrementCountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

   public final MainViewModel viewModel;

   public IncrementCountContinuation(MainViewModel mainViewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = mainViewModel;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new IncrementCountContinuation(this.viewModel, continuation);
   }

   @Override // Function2
   public final Object invoke(Object obj, Object obj2) {
      IncrementCountContinuation incrementCountContinuation = (IncrementCountContinuation) create((CoroutineScope) obj, (Continuation) obj2);
      Unit unitValue = Unit.INSTANCE;
      // The body has no suspension point, so it runs to completion within this call and Unit is
      // returned.
      incrementCountContinuation.invokeSuspend(unitValue);
      return unitValue;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      MutableStateFlow pointsRepository = this.viewModel.uiState;
      MainViewModel.UiState uiState = (MainViewModel.UiState) pointsRepository.getValue();
      int i = uiState.viewCount + 1;
      while (true) {
         Object value = pointsRepository.getValue();
         // Mask 1019 is binary 1111111011, and only bit 2 is clear. Only the third field takes the
         // new count, and every other field keeps its value from the state just read.
         if (pointsRepository.compareAndSet(value, MainViewModel.UiState.copy((MainViewModel.UiState) value, false, 0, i, false, false, false, false, false, false, null, 1019))) {
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
