/*
 * Starts a BackupFragment3Collector for a VMBackupFragment3 by giving the fragment,
 * Lifecycle.State.STARTED and the collector to WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ. create
 * copies the captured fragment into a new instance per launch, and invoke then runs invokeSuspend
 * from label 0. The method either hands back the suspension sentinel or completes with Unit, and
 * any label other than 0 or 1 is rejected.
 */
package app.backup;

import androidx.lifecycle.Lifecycle;
import com.android.vmapp.ui.vm.backup.VMBackupFragment3;
import app.licenses.StringDecoder;
import app.strings.DecoderHolder;
import com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FragmentStartedCoroutine3 extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Used twice: as the call's first argument and as the collector's constructor argument.
	 */
	public final VMBackupFragment3 fragment;
	public int label;

	public FragmentStartedCoroutine3(VMBackupFragment3 vMBackupFragment3, Continuation continuation) {
		super(2, continuation);
		this.fragment = vMBackupFragment3;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// The scope argument is ignored, so every copy differs only in its continuation and starts
		// at label 0.
		return new FragmentStartedCoroutine3(this.fragment, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((FragmentStartedCoroutine3) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
		// label 0 starts the lifecycle-bound work, label 1 resumes after it suspended
		int i = this.label;
		if (i == 0) {
			ResultKt.throwOnFailure(obj);
			Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
			// A fresh collector is built on each start, tied to the same fragment.
			BackupFragment3Collector backupFragment3Collector = new BackupFragment3Collector(this.fragment, null);
			// The label must change before the call, because a resumed continuation re-enters
			// invokeSuspend and would otherwise start the work again.
			this.label = 1;
			// COROUTINE_SUSPENDED is forwarded unchanged, and any other return falls through to
			// Unit.
			if (WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ(this.fragment, lifecycleState, backupFragment3Collector, this) == coroutineSingleton) {
				return coroutineSingleton;
			}
		} else if (i != 1) {
			DecoderHolder.INSTANCE.getClass();
			// Only an unexpected label reaches here, and it throws IllegalStateException with a
			// message decoded from the byte arrays.
			throw new IllegalStateException(StringDecoder.decode(new byte[]{122, 68, -99, 103, 21, -93, 67, 67, 62, 87, -108, 120, 64, -70, 73, 68, 57, 71, -108, 109, 90, -91, 73, 67, 62, 76, -97, 125, 90, -68, 73, 68, 57, 82, -104, 127, 93, -9, 79, 12, 107, 74, -124, 127, 92, -71, 73}, new byte[]{25, 37, -15, 11, 53, -41, 44, 99}));
		} else {
			ResultKt.throwOnFailure(obj);
		}
		return Unit.INSTANCE;
	}
}
