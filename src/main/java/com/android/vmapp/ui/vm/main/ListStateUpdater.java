/*
 * Coroutine step that receives a list and stores it in MainViewModel's uiState. create puts the
 * incoming list into downloaded on a fresh instance bound to the same view model. invoke builds
 * that instance and runs invokeSuspend once with the unit value. invokeSuspend reads the list back
 * and compare-and-sets a copy of the current UiState that carries it.
 */
package com.android.vmapp.ui.vm.main;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create and read only by invokeSuspend, which casts it to List.
     */
    public Object downloaded;
    public final MainViewModel this$0;

    public ListStateUpdater(MainViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ListStateUpdater updater = new ListStateUpdater(this.this$0, continuation);
        updater.downloaded = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a List fails here with ClassCastException, before any state
        // is touched.
        ListStateUpdater updater = (ListStateUpdater) create((List) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = (List) this.downloaded;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MainViewModel viewModel = this.this$0;
        MutableStateFlow state;
        Object value;
        // Retry until the new list is stored without a concurrent change in between
        do {
            // uiState is re-read on every pass, so each retry copies whatever UiState is current
            // rather than a stale one.
            state = viewModel.uiState;
        } while (!state.compareAndSet(value = state.getValue(),
                MainViewModel.UiState.copy((MainViewModel.UiState) value,
                false, 0, 0, false, false, false, false, false, false, list, 511)));
        // Returns the unit value directly, never the suspended marker, so this step finishes in a
        // single call.
        return Unit.INSTANCE;
    }
}
