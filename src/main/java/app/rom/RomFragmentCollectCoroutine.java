/*
 * Suspend lambda that ties RomFragmentStartedCoroutine to the fragment's view lifecycle. It
 * fetches the view lifecycle owner and passes it, together with Lifecycle.State.STARTED and a new
 * RomFragmentStartedCoroutine, to WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ, suspending on that call.
 * Label 0 performs this setup. Label 1 is the resume once that call returns, after which the
 * coroutine completes with Unit.
 */
package app.rom;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.android.vmapp.ui.vm.rom.RomFragment;
import com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class RomFragmentCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RomFragment fragment;

    public RomFragmentCollectCoroutine(RomFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object a, Continuation completion) {
        // The scope argument is ignored. The new instance only needs the fragment.
        return new RomFragmentCollectCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RomFragmentCollectCoroutine collectCoroutine = (RomFragmentCollectCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        return collectCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.label;
        // Only labels 0 and 1 are valid, and any other value throws. Label 1 skips the setup
        // entirely, so the lifecycle call is made at most once per instance.
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoder.decode(
                        new byte[]{-111, -102, 77, -76, 64, 20, -55, -37, -43, -119, 68, -85, 21, 13, -61, -36, -46, -103, 68, -66, 15, 18, -61, -37, -43, -110, 79, -82, 15, 11, -61, -36, -46, -116, 72, -84, 8, 64, -59, -108, -128, -108, 84, -84, 9, 14, -61},
                        new byte[]{-14, -5, 33, -40, 96, 96, -90, -5}));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The owner is fetched when the coroutine runs, so it reflects the fragment's view
            // lifecycle at that moment rather than at construction.
            LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
            byte[] recBytes = new byte[]{70, 116, -89, -27, 100, 101, -111, -102, 72, 119, -74, -48, 116, 99, -118, -77, 110, 102, -67, -42, 127, 40, -56, -8, 15, 56};
            byte[] keyBytes = new byte[]{33, 17, -45, -77, 13, 0, -26, -42};
            StringDecoder.decode(recBytes, keyBytes);
            Lifecycle.State startedState = Lifecycle.State.STARTED;
            // The inner coroutine gets a null completion. It is passed as a block for the
            // lifecycle call to run, not resumed directly here.
            RomLoadCoroutine2 coroutine = new RomLoadCoroutine2(this.fragment, null);
            // The label is set before the call, so a suspension resumes into step 1 and does not
            // register a second RomFragmentStartedCoroutine.
            this.label = 1;
            // A suspended marker is returned up unchanged. A direct return falls through to
            // complete with Unit.
            if (WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ(lifecycleOwner, startedState, coroutine, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
