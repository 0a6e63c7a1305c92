/*
 * Coroutine step that walks the activities tracked in LockManager.privacyTaskIds and adds or
 * clears the window's FLAG_SECURE bit on each one that LockManager.shouldSecure accepts, following
 * LockManager.secure. SecureFlagSyncer launches it on the main dispatcher after LockManager.init,
 * and it finishes in one pass without suspending.
 */
package app.licenses;

import android.app.Activity;

import com.android.vmapp.ui.base.BaseActivity;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SecureWindowUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public SecureWindowUpdater(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored and the arity is fixed at 2, matching how SecureFlagSyncer
        // builds it.
        return new SecureWindowUpdater(2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        SecureWindowUpdater updater = (SecureWindowUpdater) create((CoroutineScope) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LockManager manager = LockManager.INSTANCE;
        // Read once before the loop so every window in this pass gets the same decision, even if
        // the flag changes meanwhile.
        boolean secure = LockManager.secure;
        manager.getClass();
        ArrayList refs = LockManager.privacyTaskIds;
        int size = refs.size();
        for (int i = 0; i < size; i++) {
            // A collected referent returns null here and fails the instanceof check, so stale
            // entries are skipped rather than removed.
            Object target = ((WeakReference) refs.get(i)).get();
            BaseActivity baseActivity = target instanceof BaseActivity ? (BaseActivity) target : null;
            Activity activity = null;
            if (baseActivity != null) {
                LockManager.INSTANCE.getClass();
                // Activities rejected here are left untouched, so their existing flag is neither
                // added nor cleared.
                if (LockManager.shouldSecure(baseActivity)) {
                    activity = baseActivity;
                }
                if (activity != null) {
                    // 8192 is WindowManager.LayoutParams.FLAG_SECURE
                    if (secure) {
                        activity.getWindow().addFlags(8192);
                    } else {
                        activity.getWindow().clearFlags(8192);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
