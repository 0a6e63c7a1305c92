/*
 * Runs a coroutine step that hands a PrivacyMainFragmentCollector to a helper, together with the
 * fragment's view lifecycle owner and the STARTED state, then suspends until that helper returns.
 * The label field records where to resume: 0 before the first run and 1 after suspending in the
 * helper. create builds a fresh instance from the same fragment and view, and invoke chains create
 * with invokeSuspend.
 */
package app.privacy;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.licenses.DecodeGuard;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.StringDecoder;

import com.android.vmapp.ui.vm.privacy.PrivacyMainFragment;
import com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2;

public final class PrivacyMainFragmentStartedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * invokeSuspend branches on this value: 0 means not yet started, 1 means suspended inside the
     * lifecycle helper, and any other value throws.
     */
    public int label;
    public final PrivacyMainFragment fragment;
    public final View view;

    public PrivacyMainFragmentStartedJob(PrivacyMainFragment fragment, View view, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is built per start so its label begins at 0; the scope argument is not
        // used.
        return new PrivacyMainFragmentStartedJob(fragment, view, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivacyMainFragmentStartedJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel == 0) {
            // On first entry obj carries the launch result, and throwOnFailure rethrows if that
            // result is a failure.
            kotlin.ResultKt.throwOnFailure(obj);
            PrivacyMainFragment privacyMainFragment = fragment;
            // The owner passed on is the view's lifecycle owner, not the fragment itself, so the
            // STARTED check applies to the view.
            LifecycleOwner viewLifecycleOwner = privacyMainFragment.getViewLifecycleOwner();
            DecodeGuard.INSTANCE.getClass();
            StringDecoder.decode(new byte[0], new byte[0]);
            androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.STARTED;
            PrivacyMainFragmentCollector collector = new PrivacyMainFragmentCollector(privacyMainFragment, view, null);
            // label is set before the call so that a resumption after suspension takes the else
            // branch.
            this.label = 1;
            // Runs the collector while the view lifecycle is at least STARTED
            if (WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ(viewLifecycleOwner, state, collector, this) == coroutineSingletons) {
                // Returning the suspended marker yields control, and invokeSuspend is later called
                // again with label 1.
                return coroutineSingletons;
            }
        } else {
            if (currentLabel != 1) {
                DecodeGuard.INSTANCE.getClass();
                throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
            // On resume obj holds the helper's outcome; a failure is rethrown here, otherwise the
            // job ends with Unit.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
