/*
 * Starts a BackupProgressCollector for a VMBackupFragment2 by passing the fragment,
 * Lifecycle.State.STARTED and the collector to WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ. The
 * fragment is the only captured state, and create copies it into a fresh instance on each launch.
 * invoke runs that copy from label 0, and invokeSuspend either returns the suspension sentinel or
 * finishes with Unit.
 */
package app.backup;

import androidx.lifecycle.Lifecycle;
import com.android.vmapp.ui.vm.backup.VMBackupFragment2;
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

public final class FragmentStartedCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * The same fragment is passed both as the call's first argument and into the collector.
	 */
	public final VMBackupFragment2 fragment;
	public int label;

	public FragmentStartedCoroutine2(VMBackupFragment2 vMBackupFragment2, Continuation continuation) {
		super(2, continuation);
		this.fragment = vMBackupFragment2;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new FragmentStartedCoroutine2(this.fragment, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((FragmentStartedCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
		// label 0 starts the lifecycle-bound work, label 1 resumes after it suspended
		int i = this.label;
		if (i == 0) {
			ResultKt.throwOnFailure(obj);
			Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
			// A new collector is made on every label-0 pass, so each launch gets its own.
			BackupProgressCollector backupProgressCollector = new BackupProgressCollector(this.fragment, null);
			// Advancing the label before the call makes a resume finish the method instead of
			// creating another collector.
			this.label = 1;
			// Any result other than COROUTINE_SUSPENDED means the call has already completed, and
			// control falls through to return Unit.
			if (WWWou1423WWWou481u1423_2.WWWWoᆣWWWWoϿᆣ(this.fragment, lifecycleState, backupProgressCollector, this) == coroutineSingleton) {
				return coroutineSingleton;
			}
		} else if (i != 1) {
			DecoderHolder.INSTANCE.getClass();
			// A label outside 0 and 1 is an invalid resume and raises IllegalStateException, with
			// a message decoded from the two byte arrays.
			throw new IllegalStateException(StringDecoder.decode(new byte[]{108, -35, 98, -24, -87, -97, 66, -83, 40, -50, 107, -9, -4, -122, 72, -86, 47, -34, 107, -30, -26, -103, 72, -83, 40, -43, 96, -14, -26, -128, 72, -86, 47, -53, 103, -16, -31, -53, 78, -30, 125, -45, 123, -16, -32, -123, 72}, new byte[]{15, -68, 14, -124, -119, -21, 45, -115}));
		} else {
			// After the resume, nothing more is started, and the method ends.
			ResultKt.throwOnFailure(obj);
		}
		return Unit.INSTANCE;
	}
}
