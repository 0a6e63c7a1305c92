/*
 * Coroutine step that receives a list and stores it in PrivacyViewModel's uiState. create puts the
 * incoming list into downloaded on a fresh instance bound to the same view model. invoke builds
 * that instance and runs invokeSuspend once with the unit value. invokeSuspend reads the list back
 * and compare-and-sets a copy of the current UiState that carries it.
 */
package com.android.vmapp.ui.vm.privacy;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class DownloadedStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and consumed by invokeSuspend as a List.
     */
    public Object downloaded;
    public final PrivacyViewModel this$0;

    public DownloadedStateUpdater(PrivacyViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DownloadedStateUpdater updater = new DownloadedStateUpdater(this.this$0, continuation);
        updater.downloaded = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a List fails here with ClassCastException before uiState is
        // read.
        DownloadedStateUpdater updater = (DownloadedStateUpdater) create((List) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = (List) this.downloaded;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PrivacyViewModel viewModel = this.this$0;
        MutableStateFlow state;
        Object value;
        // Retry until the new list is stored without a concurrent change in between
        do {
            // Re-reads uiState on each retry, so a concurrent writer's changes to other fields
            // survive in the copy.
            state = viewModel.uiState;
        } while (!state.compareAndSet(value = state.getValue(),
                PrivacyViewModel.UiState.copy((PrivacyViewModel.UiState) value,
                false, 0, 0, false, false, false, false, false, list, 254)));
        // Always returns the unit value, so this step never suspends.
        return Unit.INSTANCE;
    }
}
