/*
 * Coroutine step that waits 100 ms and then brings PrivacyViewModel's lockEnabled in line with
 * LockManager.isEnabled(). invokeSuspend is a small state machine on label. At label 0 it moves to
 * 1 and calls delay, returning the suspended marker if delay suspends; on resume it re-enters at
 * label 1. Any other label throws IllegalStateException. Unlike the sibling steps, invoke returns
 * invokeSuspend's result, so the caller sees the suspension.
 */
package com.android.vmapp.ui.vm.privacy;

import fd.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.licenses.LockManager;
import app.licenses.StringDecoder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class DelayedStateWaiter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the first run, and 1 once the delay has been requested.
     */
    public int label;
    public final PrivacyViewModel runnable;

    public DelayedStateWaiter(PrivacyViewModel privacyViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.runnable = privacyViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DelayedStateWaiter(this.runnable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedStateWaiter) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // label is set before delay, so a resume takes the second branch instead of starting
            // the delay again.
            this.label = 1;
            // If delay completes without suspending, control falls straight through to the lock
            // check in the same call.
            if (CoroutineLauncher.delay(100L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (currentLabel != 1) {
                byte[] encoded = {-46, 101, -98, 126, 14, -89, 68, -117, -106, 118, -105, 97, 91, -66, 78, -116, -111, 102,
                        -105, 116, 65, -95, 78, -117, -106, 109, -100, 100, 65, -72, 78, -116, -111, 115, -101, 102, 70,
                        -13, 72, -60, -61, 107, -121, 102, 71, -67, 78};
                StringDecoder.INSTANCE.getClass();
                String message = x5.EncodedStrings.decode(encoded, new byte[]{-79, 4, -14, 18, 46, -45, 43, -85});
                throw new IllegalStateException(message);
            }
            // On resume, obj is the result delivered by delay, and it goes through the same check
            // used at the start.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        MutableStateFlow state = this.runnable.uiState;
        boolean lockEnabled = ((PrivacyViewModel.UiState) state.getValue()).lockEnabled;
        LockManager.INSTANCE.getClass();
        // Only touch the state when it disagrees with the lock manager
        if (lockEnabled != LockManager.isEnabled()) {
            Object value;
            PrivacyViewModel.UiState uiState;
            // isEnabled is called again on each pass, so the stored flag is the lock manager's
            // value at the moment of the swap.
            do {
                Object current;
                value = current = state.getValue();
                uiState = (PrivacyViewModel.UiState) current;
                LockManager.INSTANCE.getClass();
            } while (!state.compareAndSet(value,
                    PrivacyViewModel.UiState.copy(uiState, false, 0, 0, false,
                    false, false, false, LockManager.isEnabled(), null, 383)));
        }
        return Unit.INSTANCE;
    }
}
