/*
 * Asks BackupRestorer to act on the payload's name, calling restoreEnabled when the flag is true
 * and restoreDisabled otherwise, and returns the outcome wrapped in a kotlin Result. As a
 * one-argument suspend lambda, invoke receives only the continuation. It calls create to get a
 * fresh copy with the same flag and payload, then starts invokeSuspend at label 0. Labels 1 and 2
 * record which branch was taken, but both resume through the same unwrapping path.
 */
package app.backup;

import app.backup2.BackupRestorer;
import app.backup2.VmInstanceInfo;
import app.licenses.StringDecoder;
import app.strings.DecoderHolder;
import kotlin.ResultKt;
import app.result.ResultWrapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class BooleanBranchCoroutine extends SuspendLambda implements Function1<Object, Object> {
	/**
	 * Fixed at construction and read only on the label-0 pass to pick the branch.
	 */
	public final boolean enabled;
	public final VmInstanceInfo payload;
	public int label;

	public BooleanBranchCoroutine(boolean z, VmInstanceInfo vmInstanceInfo, Continuation continuation) {
		// An arity of 1 matches Function1, because the continuation is the only argument.
		super(1, continuation);
		this.enabled = z;
		this.payload = vmInstanceInfo;
	}

	@Override
	public final Continuation create(Continuation continuation) {
		return new BooleanBranchCoroutine(this.enabled, this.payload, continuation);
	}

	@Override
	public final Object invoke(Object obj) {
		return ((BooleanBranchCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
		// label 0 starts the call, labels 1 and 2 resume the enabled or disabled branch
		int i = this.label;
		if (i != 0) {
			if (i != 1 && i != 2) {
				DecoderHolder.INSTANCE.getClass();
				// Any label besides 0, 1 and 2 ends in IllegalStateException, with a message
				// decoded from the byte arrays.
				throw new IllegalStateException(StringDecoder.decode(new byte[]{-48, 1, -23, -14, -43, 39, -31, -80, -108, 18, -32, -19, -128, 62, -21, -73, -109, 2, -32, -8, -102, 33, -21, -80, -108, 9, -21, -24, -102, 56, -21, -73, -109, 23, -20, -22, -99, 115, -19, -1, -63, 15, -16, -22, -100, 61, -21}, new byte[]{-77, 96, -123, -98, -11, 83, -114, -112}));
			}
			// A resume from either branch gets the same check before its value is unwrapped.
			ResultKt.throwOnFailure(obj);
		} else {
			ResultKt.throwOnFailure(obj);
			// For example, enabled true sets label 1 and calls restoreEnabled, while false sets
			// label 2 and calls restoreDisabled, each with payload.name.
			if (this.enabled) {
				BackupRestorer restorer = BackupRestorer.INSTANCE;
				String vmName = this.payload.name;
				this.label = 1;
				Object restoreEnabled = restorer.restoreEnabled(vmName, this);
				// A suspended call yields the sentinel unchanged, and an immediate value is boxed
				// in a new Result.
				return restoreEnabled == coroutineSingleton ? coroutineSingleton : new ResultWrapper(restoreEnabled);
			}
			BackupRestorer restorer = BackupRestorer.INSTANCE;
			String vmName = this.payload.name;
			this.label = 2;
			Object restoreDisabled = restorer.restoreDisabled(vmName, this);
			// This branch mirrors the enabled branch, so callers see the same shape from both.
			return restoreDisabled == coroutineSingleton ? coroutineSingleton : new ResultWrapper(restoreDisabled);
		}
		// On resume, obj is the call's outcome and is wrapped as on the direct path, so the caller gets a Result
		// whether or not the call suspended.
		return new ResultWrapper(obj);
	}
}
