/*
 * One-argument suspend block that exchanges a PurchaseItem. It posts the goods id and 1 to
 * MissionRewards. If the result is an ErrorHolder it returns early, wrapped. Otherwise it launches
 * ByteBufferHolder on DispatcherHolder, then writes the exchange_succeed_tips text into the view
 * model's BenefitState. currentHost and result carry the view model and wrapper across the
 * suspension at label 2. Either way the caller gets a ResultWrapper around the postRequest value.
 */
package app.exchange;

import app.result.ResultWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.clone.android.dual.space.R;


import kotlinx.coroutines.flow.MutableStateFlow;

import app.points.MissionRewards;

public final class ExchangeTipsTask extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Kept as a field so the state update after the label 2 resume uses the same view model that
     * launched the work.
     */
    public BenefitViewModel currentHost;
    public ResultWrapper result;
    public int label;
    public final PurchaseItem item;
    public final BenefitViewModel viewModel;

    public ExchangeTipsTask(PurchaseItem item, BenefitViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new ExchangeTipsTask(item, viewModel, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ExchangeTipsTask) create((kotlin.coroutines.Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int phase = label;
        PurchaseItem item = this.item;
        BenefitViewModel host;
        ResultWrapper wrapper;
        block: {
            Object value;
            if (phase != 0) {
                // Labels: 0 posts the request, 1 resumes with the request result, and 2 resumes
                // after the launch. Anything else throws with a decoded message.
                if (phase != 1) {
                    if (phase != 2) {
                        byte[] bs = {65, -40, 62, -51, 95, -30, 106, 64, 5, -53, 55, -46, 10, -5, 96, 71, 2, -37, 55,
                                -57, 16, -28, 96, 64, 5, -48, 60, -41, 16, -3, 96, 71, 2, -50, 59, -43, 23, -74, 102,
                                15, 80, -42, 39, -43, 22, -8, 96};
                        licenses.StringDecoder.INSTANCE.getClass();
                        String s = strings.StringDecoder.decode(bs, new byte[]{34, -71, 82, -95, 127, -106, 5, 96});
                        throw new IllegalStateException(s);
                    }
                    // Resume after the launch: host and wrapper come back from fields because
                    // local variables do not survive the suspension.
                    host = currentHost;
                    wrapper = result;
                    kotlin.ResultKt.throwOnFailure(outcome);
                    break block;
                }
                kotlin.ResultKt.throwOnFailure(outcome);
                // A resumed postRequest delivers the same value as the non-suspended path.
                value = outcome;
            } else {
                kotlin.ResultKt.throwOnFailure(outcome);
                MissionRewards rewards = MissionRewards.INSTANCE;
                String id = item.getGoods().getId();
                label = 1;
                value = rewards.postRequest(id, 1, this);
                if (value == suspended) {
                    return suspended;
                }
            }
            wrapper = new ResultWrapper(value);
            // Failure ends the exchange here, with no launch and no tip text; the caller receives
            // the failure inside the wrapper.
            if (app.result.ResultWrapper.isFailure(value)) {
                return wrapper;
            }
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            kotlinx.coroutines.Dispatchers dispatcherHolder = kotlinx.coroutines.Dispatchers.INSTANCE;
            host = viewModel;
            // The launched block receives the view model, the item and the successful request
            // value.
            ByteBufferHolder launchBlock = new ByteBufferHolder(host, item, value);
            // Saved before the launch in case it suspends; the label 2 branch restores them.
            result = wrapper;
            currentHost = host;
            label = 2;
            if (concurrent.CoroutineLauncher.launch(dispatcher, launchBlock, this) == suspended) {
                return suspended;
            }
        }
        // Reached both directly after a launch that did not suspend and on the resume at label 2.
        String string = host.getContext().getString(R.string.exchange_succeed_tips);
        byte[] bs = {-33, -22, 70, 116, 75, 101, -79, 66, -33, -89, 28, 9, 17, 62};
        org.apache.commons.compress.harmony.pack200.Pack200Utils.writeEncoded(licenses.StringDecoder.INSTANCE,
                bs, new byte[]{-72, -113, 50, 39, 63, 23, -40, 44}, string);
        MutableStateFlow repository;
        Object current;
        // Retry until the state is swapped atomically with the success tip set
        do {
            // If another writer changes the state between getValue and compareAndSet, the swap
            // fails and the loop re-reads, so neither update is lost.
            repository = host.getPointsRepository();
        } while (!repository.compareAndSet(current = repository.getValue(),
                BenefitViewModel.BenefitState.copy((BenefitViewModel.BenefitState) current, false, false, 0, null, null, null, false, string, 127)));
        // Same wrapper type as the failure path, now holding the successful request value.
        return wrapper;
    }
}
