/*
 * Coroutine step that raises PrivacyViewModel's counter by one in uiState and persists the new
 * value. invoke builds a fresh instance and runs invokeSuspend once with the unit value.
 * invokeSuspend computes the new count, compare-and-sets a UiState copy carrying it, and then
 * writes the same number through a Settings2.prefs editor. The key for that write is decoded from
 * a byte pair at call time.
 */
package com.android.vmapp.ui.vm.privacy;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.licenses.StringDecoder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CounterPersister extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivacyViewModel runnable;

    public CounterPersister(PrivacyViewModel privacyViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.runnable = privacyViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The ScopeHolder argument is unused; the new instance keeps only the view model and
        // continuation.
        return new CounterPersister(this.runnable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CounterPersister persister = (CounterPersister) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        persister.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow state = this.runnable.uiState;
        // The count is computed once, before the loop, and every retry reuses it rather than
        // re-reading. For example, a stored count of 4 gives 5 here.
        int count = ((PrivacyViewModel.UiState) state.getValue()).layoutMode + 1;
        Object value;
        // Retry until the incremented counter is stored without a concurrent change in between
        while (!state.compareAndSet(value = state.getValue(),
                PrivacyViewModel.UiState.copy((PrivacyViewModel.UiState) value,
                false, count, 0, false, false, false, false, false, null, 509))) {}
        SharedPreferences.Editor editor = app.prefs.Settings2.prefs.edit();
        byte[] encoded = {-19, 103, -2, 44, 26, 48, 113, -95, -21, 120, -56, 54, 26, 42, 103, -117, -23, 74, -6, 53, 31, 54,
                87, -105, -13, 113, -14, 34};
        StringDecoder.INSTANCE.getClass();
        // Writes the same count that went into the state. apply commits the editor asynchronously,
        // so the method does not wait for disk.
        editor.putInt(x5.EncodedStrings.decode(encoded, new byte[]{-99, 21, -105, 90, 123, 83, 8, -2}), count)
                .apply();
        return Unit.INSTANCE;
    }
}
