/*
 * Wraps the payload's progressFlow together with a DelayedTask, then hands that wrapper to
 * StateFlowFactory.collect with a StateCollectContinuation bound to the view model as the handler.
 * Each launch goes through create, which builds a new instance around the same view model and
 * payload, and then invoke, which starts invokeSuspend at label 0. invokeSuspend returns the
 * suspension sentinel while collection is pending and returns Unit once collect has returned.
 */
package app.backup;

import app.backup2.VmInstanceInfo;
import app.licenses.StringDecoder;
import app.strings.DecoderHolder;
import id.StateFlowFactory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VmLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Only progressFlow is read from it, and only on the label-0 pass.
	 */
	public final VmInstanceInfo payload;
	public int label;
	public final BackupRestoreViewModel viewModel;

	public VmLoadingCoroutine(BackupRestoreViewModel backupRestoreViewModel, Continuation continuation, VmInstanceInfo vmInstanceInfo) {
		super(2, continuation);
		this.payload = vmInstanceInfo;
		this.viewModel = backupRestoreViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// The scope argument obj is ignored, so the only thing that differs between copies is the
		// continuation.
		VmLoadingCoroutine vmLoadingCoroutine = new VmLoadingCoroutine(this.viewModel, continuation, this.payload);
		return vmLoadingCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((VmLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
		// label 0 starts the collection, label 1 resumes after it suspended
		int i = this.label;
		if (i == 0) {
			kotlin.ResultKt.throwOnFailure(obj);
			kotlinx.coroutines.flow.Flow channelFlow = kotlinx.coroutines.flow.FlowKt.onEach(this.payload.getProgressFlow(), new DelayedTask(2, null));
			StateCollectContinuation stateCollectContinuation = new StateCollectContinuation(this.viewModel, null);
			// The label is set before the call so that a later resume enters the label-1 branch
			// instead of starting a second collection.
			this.label = 1;
			// If collect pauses it returns COROUTINE_SUSPENDED, and passing that up lets the
			// caller park this coroutine.
			if (StateFlowFactory.collect(channelFlow, stateCollectContinuation, this) == coroutineSingleton) {
				return coroutineSingleton;
			}
		} else if (i != 1) {
			DecoderHolder.INSTANCE.getClass();
			// Reached only for a label this method never sets, meaning any value other than 0 or
			// 1.
			throw new IllegalStateException(StringDecoder.decode(new byte[]{56, 7, -56, -115, -118, -24, -4, 21, 124, 20, -63, -110, -33, -15, -10, 18, 123, 4, -63, -121, -59, -18, -10, 21, 124, 15, -54, -105, -59, -9, -10, 18, 123, 17, -51, -107, -62, -68, -16, 90, 41, 9, -47, -107, -61, -14, -10}, new byte[]{91, 102, -92, -31, -86, -100, -109, 53}));
		} else {
			// On resume, the result of collect is not used beyond this call.
			kotlin.ResultKt.throwOnFailure(obj);
		}
		// Unit is returned whether collect finished at once or after a resume.
		return Unit.INSTANCE;
	}
}
