/*
 * Continuation for BackupRestorer.extractAndInstall that stores the resumed value and re-enters
 * that method with itself as the continuation.
 */
package app.backup2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.result.ResultWrapper;

public final class SuspendResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public final BackupRestorer restorer;
	public int label;

	public SuspendResumeContinuation(BackupRestorer backupRestorer, Continuation continuation) {
		super(continuation);
		this.restorer = backupRestorer;
	}

	@Override // continuations.Continuation
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit tells extractAndInstall that it is resuming this continuation.
		this.label |= Integer.MIN_VALUE;
		Object doResume = this.restorer.extractAndInstall(null, this);
		// Results other than the suspension marker are wrapped in ResultWrapper.
		return doResume == CoroutineSingletons.COROUTINE_SUSPENDED ? doResume : new ResultWrapper(doResume);
	}
}
