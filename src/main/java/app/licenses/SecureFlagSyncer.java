/*
 * Two-step coroutine that initializes LockManager from the given preferences, runs
 * SecureWindowUpdater on the main dispatcher, and then calls LockManager.scheduleCheck(true). The
 * label field records progress, so if the launch suspends, the resumed call continues at the
 * scheduling step instead of repeating initialization.
 */
package app.licenses;

import android.content.SharedPreferences;

import kotlin.ResultKt;

import codec.StringCodec;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SecureFlagSyncer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the launch and 1 after it; any other value makes invokeSuspend throw.
     */
    public int label;
    public final SharedPreferences preferences;

    public SecureFlagSyncer(SharedPreferences sharedPreferences, Continuation continuation) {
        super(2, continuation);
        this.preferences = sharedPreferences;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance carries the same preferences but starts again at label 0.
        return new SecureFlagSyncer(this.preferences, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SecureFlagSyncer) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = label;
        if (n == 0) {
            ResultKt.throwOnFailure(result);
            LockManager.init(LockManager.INSTANCE, preferences);
            kotlinx.coroutines.Dispatchers scheduler = kotlinx.coroutines.Dispatchers.INSTANCE;
            kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
            SecureWindowUpdater updater = new SecureWindowUpdater(2, null);
            // Set before launching because a suspended launch later resumes this object, which
            // must then take the n == 1 branch.
            label = 1;
            // Returning the suspension marker hands control back to the caller. Otherwise the
            // launch finished inline and execution falls through to the scheduling step.
            if (CoroutineLauncher.launch(dispatcher, updater, this) == singletons) {
                return singletons;
            }
        } else if (n == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            StringDecoder.INSTANCE.getClass();
            throw new IllegalStateException(StringCodec.decode(new byte[]{-69, 103, 112, -53, 80, -22, 96, 39, -1, 116, 121, -44, 5, -13, 106, 32, -8, 100, 121, -63, 31, -20, 106, 39, -1, 111, 114, -47, 31, -11, 106, 32, -8, 113, 117, -45, 24, -66, 108, 104, -86, 105, 105, -45, 25, -16, 106}, new byte[]{-40, 6, 28, -89, 112, -98, 15, 7}));
        }
        LockManager.INSTANCE.getClass();
        LockManager.scheduleCheck(true);
        return Unit.INSTANCE;
    }
}
