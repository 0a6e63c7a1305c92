package app.backup2;

import continuations.Continuation;
import app.coroutine.CoroutineSingletons;
import results.ResultWrapper;

public final class SuspendResumeContinuation extends Continuation {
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
		this.label |= Integer.MIN_VALUE;
		Object doResume = this.restorer.extractAndInstall(null, this);
		return doResume == CoroutineSingletons.COROUTINE_SUSPENDED ? doResume : new ResultWrapper(doResume);
	}
}
