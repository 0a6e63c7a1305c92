/*
 * A coroutine body that ties purchase collection to the fragment view's lifecycle. It passes the
 * view lifecycle owner, Lifecycle.State.STARTED and a new VMFragmentPurchaseCollector to
 * WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ and waits on that call. Like the purchase collector it
 * has two steps: step 0 makes the call, and step 1 resumes after it and only rethrows a failure.
 */
package app.vm.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle.State;

import com.android.vmapp.ui.vm.main.VMFragment;
import com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.licenses.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.EncodedStrings;

public final class VMFragmentStartedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VMFragment fragment;
    /**
     * Resume point: 0 before the lifecycle call, 1 after it has suspended; other values throw
     * IllegalStateException.
     */
    public int label;
    public final View view;

    public VMFragmentStartedCollector(VMFragment fragment, View view, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VMFragmentStartedCollector(this.fragment, this.view, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VMFragmentStartedCollector) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.label;
        if (step != 0) {
            if (step == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                byte[] encoded = new byte[0];
                StringDecoder.INSTANCE.getClass();
                throw new IllegalStateException(EncodedStrings.decode(encoded, new byte[0]));
            }
        } else {
            ResultKt.throwOnFailure(result);
            VMFragment fragment = this.fragment;
            // This is the view's lifecycle owner, not the fragment's; AndroidX throws
            // IllegalStateException here if the fragment has no view, so this must run while the
            // view exists.
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            byte[] encodedName = new byte[0];
            StringDecoder.INSTANCE.getClass();
            EncodedStrings.decode(encodedName, new byte[0]);
            State startedState = State.STARTED;
            View view = this.view;
            // Built with a null completion; its create copies fragment and view into a fresh
            // instance bound to the continuation it is given.
            VMFragmentPurchaseCollector purchaseCollector = new VMFragmentPurchaseCollector(fragment, view, null);
            this.label = 1;
            // label becomes 1 first, so a resume after suspension goes straight to the result
            // check and does not start a second purchase collection.
            if (WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ(viewLifecycleOwner, startedState, purchaseCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
