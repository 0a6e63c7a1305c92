/*
 * Pairs a VM's dataFlow with its progressFlow, which is first wrapped together with a DelayStep,
 * inside a FlowCombiner whose third argument is an ErrorHandlerSuspend. It then collects the
 * combined stream through StateFlowFactory.collect, using a PageUpdateLambda that carries the page
 * index, backup repository, item list and VM info. create rebuilds the lambda with the same four
 * captured values and a new continuation, and invoke runs it from label 0. The method returns the
 * suspension sentinel while collection is pending and returns Unit once collect returns.
 */
package app.backup;

import app.backup2.VmInstanceInfo;
import app.licenses.StringDecoder;
import app.strings.DecoderHolder;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import id.StateFlowFactory;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListBackupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * create hands this same list reference to each new instance, and the label-0 pass hands it to
	 * PageUpdateLambda.
	 */
	public final ArrayList items;
	public int label;
	public final int pageIndex;
	public final BackupViewModel backupRepository;
	/**
	 * Despite its name, it holds the VmInstanceInfo whose dataFlow and progressFlow feed the
	 * combined stream.
	 */
	public final VmInstanceInfo repository;

	/**
	 * The constructor's parameter order (index, repository, list, continuation, info) differs from
	 * the field order, and create passes its arguments in that constructor order.
	 */
	public ListBackupCoroutine(int i, BackupViewModel backupRepository, ArrayList arrayList, Continuation continuation, VmInstanceInfo vmInstanceInfo) {
		super(2, continuation);
		this.repository = vmInstanceInfo;
		this.items = arrayList;
		this.pageIndex = i;
		this.backupRepository = backupRepository;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ListBackupCoroutine(this.pageIndex, this.backupRepository, this.items, continuation, this.repository);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ListBackupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
		// label 0 starts the combined collection, label 1 resumes after it suspended
		int i = this.label;
		if (i == 0) {
			kotlin.ResultKt.throwOnFailure(obj);
			// Both channels are read from the VM info on every label-0 pass, never cached in
			// fields.
			StateFlow dataChannel = this.repository.dataFlow;
			DelayedTask delayStep = new DelayedTask(2, null);
			StateFlow progressChannel = this.repository.getProgressFlow();
			Flow channelFlow = FlowKt.onEach(progressChannel, delayStep);
			CombineLambdas.ErrorHandlerSuspend errorHandlerSuspend = new CombineLambdas.ErrorHandlerSuspend(3, 2, null);
			// dataChannel is passed first and the wrapped progress stream second.
			Flow flowCombiner = FlowKt.combine(dataChannel, channelFlow, errorHandlerSuspend);
			// A new PageUpdateLambda is created on each start, with a null continuation and the
			// same captured values.
			PageUpdateLambda pageUpdateLambda = new PageUpdateLambda(this.pageIndex, this.backupRepository, this.items, null, this.repository);
			// Setting the label first means a resume after a suspended collect goes to the final
			// branch rather than building a second combiner.
			this.label = 1;
			// A COROUTINE_SUSPENDED result from collect is returned as-is, and any other result
			// falls through to Unit.
			if (StateFlowFactory.collect(flowCombiner, pageUpdateLambda, this) == coroutineSingleton) {
				return coroutineSingleton;
			}
		} else if (i != 1) {
			DecoderHolder.INSTANCE.getClass();
			// Labels other than 0 and 1 are never set here, so reaching this line raises
			// IllegalStateException with a decoded message.
			throw new IllegalStateException(StringDecoder.decode(new byte[]{45, -70, 39, -82, -80, -45, 39, -118, 105, -87, 46, -79, -27, -54, 45, -115, 110, -71, 46, -92, -1, -43, 45, -118, 105, -78, 37, -76, -1, -52, 45, -115, 110, -84, 34, -74, -8, -121, 43, -59, 60, -76, 62, -74, -7, -55, 45}, new byte[]{78, -37, 75, -62, -112, -89, 72, -86}));
		} else {
			kotlin.ResultKt.throwOnFailure(obj);
		}
		return Unit.INSTANCE;
	}
}
