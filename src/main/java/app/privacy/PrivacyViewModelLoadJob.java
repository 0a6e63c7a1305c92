/*
 * Fills the privacy view model's uiState flow and then keeps it updated from the VM cache flow. It
 * first sets the first boolean field of UiState to true, then reads purchase status, stored
 * preferences and lock status. It writes those values into the state with that first boolean
 * cleared. Finally it collects VmCacheManager.cacheFlowCopy through a DownloadedStateUpdater,
 * suspending while that collection runs. Each state write uses a getValue/compareAndSet loop, so a
 * concurrent writer causes a retry rather than a lost update. The label field works as in the
 * other coroutine steps: 0 to start, 1 after suspending.
 */
package app.privacy;

import app.backup2.VmCacheManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.StateFlowFactory;
import kotlin.jvm.functions.Function2;
import app.licenses.DecodeGuard;
import app.licenses.LockManager;
import app.prefs.Settings2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.StringDecoder;

public final class PrivacyViewModelLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The view model whose uiState this job writes; it is also handed to DownloadedStateUpdater.
     */
    public final com.android.vmapp.ui.vm.privacy.PrivacyViewModel viewModel;

    public PrivacyViewModelLoadJob(com.android.vmapp.ui.vm.privacy.PrivacyViewModel privacyViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = privacyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrivacyViewModelLoadJob(viewModel, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivacyViewModelLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        Unit unitValue = Unit.INSTANCE;
        if (currentLabel == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // The only suspension point is the final collect, so label is set to 1 before the loop
            // and a resumption goes to the else branch.
            this.label = 1;
            com.android.vmapp.ui.vm.privacy.PrivacyViewModel privacyViewModel = viewModel;
            // Retry each state update until the compare-and-set succeeds
            while (true) {
                MutableStateFlow mutableStateFlow = privacyViewModel.uiState;
                Object value = mutableStateFlow.getValue();
                // If another writer changed the value between getValue and compareAndSet, the set
                // fails and the loop reads again; the body below runs once, after the first
                // success.
                if (mutableStateFlow.compareAndSet(value, com.android.vmapp.ui.vm.privacy.PrivacyViewModel.UiState.copy((com.android.vmapp.ui.vm.privacy.PrivacyViewModel.UiState) value, true, 0, 0, false, false, false, false, false, null, 510))) {
                    boolean hasActivePurchase = com.android.vmapp.billing.BillingManager.instance.hasActivePurchase();
                    DecodeGuard.INSTANCE.getClass();
                    int defaultValue = Settings2.preferences.getInt(StringDecoder.decode(new byte[0], new byte[0]), 0);
                    // The first int read is the fallback for the second, so storedValue takes the
                    // second key if present, else the first key, else 0; for example, with only
                    // the first key stored as 3, storedValue is 3.
                    int storedValue = Settings2.preferences.getInt(StringDecoder.decode(new byte[0], new byte[0]), defaultValue);
                    // The result is true only when the stored flag is true and a purchase is
                    // active; with no active purchase it is false whatever is stored.
                    boolean premiumFlag = Settings2.preferences.getBoolean(StringDecoder.decode(new byte[0], new byte[0]), false) && hasActivePurchase;
                    boolean storedFlag = Settings2.preferences.getBoolean(StringDecoder.decode(new byte[0], new byte[0]), false);
                    boolean extraFlag = Settings2.preferences.getBoolean(StringDecoder.decode(new byte[0], new byte[0]), false);
                    LockManager.INSTANCE.getClass();
                    boolean isLocked = LockManager.isEnabled();
                    while (true) {
                        Object value2 = mutableStateFlow.getValue();
                        // This write stores the loaded values and clears the first boolean set
                        // earlier, retrying until no concurrent write intervenes.
                        if (mutableStateFlow.compareAndSet(value2, com.android.vmapp.ui.vm.privacy.PrivacyViewModel.UiState.copy((com.android.vmapp.ui.vm.privacy.PrivacyViewModel.UiState) value2, false, storedValue, 0, premiumFlag, storedFlag, extraFlag, hasActivePurchase, isLocked, null, 257))) {
                            break;
                        }
                    }
                    // Suspends while the cache flow is collected; each emission is handled by
                    // DownloadedStateUpdater with this view model.
                    Object collect = StateFlowFactory.collect(VmCacheManager.cacheFlowCopy, new com.android.vmapp.ui.vm.privacy.DownloadedStateUpdater(privacyViewModel, null), this);
                    // Any result other than the suspended marker is replaced by Unit, so the check
                    // below returns either the marker or Unit.
                    if (collect != coroutineSingletons) {
                        collect = unitValue;
                    }
                    if (collect == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return unitValue;
                }
            }
        } else {
            if (currentLabel != 1) {
                DecodeGuard.INSTANCE.getClass();
                throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
            // After the collect resumes, a failure carried in obj is rethrown; otherwise the job
            // ends with Unit.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return unitValue;
    }
}
