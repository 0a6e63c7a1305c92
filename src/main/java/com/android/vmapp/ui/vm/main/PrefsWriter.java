/*
 * Coroutine step that sets one flag in MainViewModel's uiState and then writes a preference.
 * invoke creates a fresh instance bound to the same view model and runs invokeSuspend once.
 * invokeSuspend first compare-and-sets an updated UiState copy, then opens an editor on
 * Settings2.prefs. It hands that editor, an encoded byte pair and true to a helper, so the state
 * change always happens before the preference write.
 */
package com.android.vmapp.ui.vm.main;

import android.content.SharedPreferences;

import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.licenses.StringDecoder;

import kotlin.jvm.functions.Function2;

public final class PrefsWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MainViewModel whose uiState is updated, despite the field name.
     */
    public final MainViewModel runnable;

    public PrefsWriter(MainViewModel instanceRef, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.runnable = instanceRef;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The ScopeHolder argument is ignored; only the continuation reaches the new instance.
        return new PrefsWriter(this.runnable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrefsWriter writer = (PrefsWriter) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MainViewModel viewModel = this.runnable;
        MutableStateFlow state;
        Object value;
        // Retry until the flag update is stored without a concurrent change in between
        do {
            // Each retry re-reads uiState and copies its current value, so a concurrent writer's
            // other changes are kept.
            state = viewModel.uiState;
        } while (!state.compareAndSet(value = state.getValue(),
                MainViewModel.UiState.copy((MainViewModel.UiState) value,
                false, 0, 0, false, true, false, false, false, false, null, 1007)));
        // The editor is opened only after the loop succeeds, so the in-memory state is already
        // updated when the preference is written.
        SharedPreferences.Editor editor = app.prefs.Settings2.prefs.edit();
        byte[] encoded = {-13, 53, 123, 91, -51, 106, -58, -84, -15, 7, 84, 69, -55, 101, -64, -68, -14, 7, 73, 88, -56, 118,
                -10, -65, -32, 57, 80, 66, -34, 118, -10, -67, -20, 43, 84, 91, -51, 106, -52, -67};
        byte[] key = {-123, 88, 36, 55, -84, 19, -87, -39};
        // The encoded bytes and key are passed on undecoded, together with the editor and the
        // value true.
        WWWou53bWWWou377u53b_2.WWWWॾWWWWȏॾ(StringDecoder.INSTANCE, encoded, key, editor, true);
        return Unit.INSTANCE;
    }
}
