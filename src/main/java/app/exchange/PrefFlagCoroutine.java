/*
 * A suspending lambda that reads one boolean flag from Settings2.preferences, under a key produced
 * by StringDecoder, and returns it. It never suspends, so invokeSuspend runs in a single pass and
 * keeps no label.
 */
package app.exchange;

import android.content.SharedPreferences;

import app.licenses.StringDecoder;

import app.prefs.Settings2;

import app.text.TextKeys;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class PrefFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public PrefFlagCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object v, Continuation continuation) {
        return new PrefFlagCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        return ((PrefFlagCoroutine) create((CoroutineScope) v, (Continuation) v1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object v) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the value it was started with is a failure Result; through invoke it
        // is always Unit.
        ResultKt.throwOnFailure(v);
        SharedPreferences preferences = Settings2.preferences;
        TextKeys.INSTANCE.getClass();
        // getBoolean yields false when the key is absent, and the boolean is autoboxed as the
        // Object result.
        return preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }
}
