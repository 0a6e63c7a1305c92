/*
 * A coroutine body run for MainViewModel that gathers the instant-app flag, the premium status
 * from BillingManager, a saved count and five boolean preferences, then writes them into the view
 * model's uiState in one atomic update. After that it collects VmExecutionManager into a
 * HolderContinuation tied to the view model. The preferences are read once per run, so observers
 * of uiState see these stored values before the collection starts.
 */
package app.vm.ui;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.exec.VmExecutionManager;
import app.flow.StateFlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import app.instant.apps.RestoreCredentialClientFactory;
import kotlin.Unit;
import app.licenses.StringDecoder;
import app.prefs.Settings2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.EncodedStrings;

import com.android.vmapp.billing.BillingManager;
import com.android.vmapp.ui.vm.main.HolderContinuation;
import com.android.vmapp.ui.vm.main.MainViewModel;
import kotlin.ResultKt;

public final class VMMainStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel vmMain;
    /**
     * 0 on first entry and 1 once collection has suspended; on resume with 1, only a failure in
     * result is rethrown and Unit is returned.
     */
    public int label;

    public VMMainStateUpdater(MainViewModel vmMain, Continuation continuation) {
        super(2, continuation);
        this.vmMain = vmMain;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new VMMainStateUpdater(this.vmMain, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((VMMainStateUpdater) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.label;
        Unit unitValue = Unit.INSTANCE;
        if (step != 0) {
            if (step == 1) {
                ResultKt.throwOnFailure(result);
                return unitValue;
            }
            byte[] encoded = new byte[0];
            StringDecoder.INSTANCE.getClass();
            throw new IllegalStateException(EncodedStrings.decode(encoded, new byte[0]));
        }
        ResultKt.throwOnFailure(result);
        // Set before the reads below because the collect call at the end is the only suspension
        // point, and a resume must not redo the state update.
        this.label = 1;
        // Whether the app runs as an instant app, checked through a client from
        // RestoreCredentialClientFactory for the view model's Application; it goes into the first
        // copied field.
        boolean posthogUiStateManager = RestoreCredentialClientFactory.create(this.vmMain.getApplication()).isInstantApp();
        BillingManager billingManager = BillingManager.instance;
        boolean isPremium = billingManager.isPremium();
        VmExecutionManager vmExecutionManager = VmExecutionManager.INSTANCE;
        MainViewModel mainViewModel = this.vmMain;
        MutableStateFlow stateFlowImpl = mainViewModel.uiState;
        SharedPreferences sharedPreferences = Settings2.prefs;
        byte[] encodedKey = new byte[0];
        StringDecoder.INSTANCE.getClass();
        // Defaults to 0 when the key has never been stored.
        int savedCount = sharedPreferences.getInt(EncodedStrings.decode(encodedKey, new byte[0]), 0);
        // This flag counts only for premium users: a stored true with isPremium false gives false,
        // and a missing key gives false either way.
        boolean premiumOptionEnabled = Settings2.prefs.getBoolean(EncodedStrings.decode(new byte[0], new byte[0]), false) && isPremium;
        boolean optionEnabled = Settings2.prefs.getBoolean(EncodedStrings.decode(new byte[0], new byte[0]), false);
        boolean switchEnabled = Settings2.prefs.getBoolean(EncodedStrings.decode(new byte[0], new byte[0]), false);
        boolean toggleEnabled = Settings2.prefs.getBoolean(EncodedStrings.decode(new byte[0], new byte[0]), false);
        boolean settingEnabled = Settings2.prefs.getBoolean(EncodedStrings.decode(new byte[0], new byte[0]), false);
        Object value;
        // Compare-and-set loop: if another writer changes uiState between getValue and
        // compareAndSet, the copy is rebuilt from the newer value, so that writer's changes to
        // fields this update leaves alone are kept.
        do {
            value = stateFlowImpl.getValue();
        } while (!stateFlowImpl.compareAndSet(value, MainViewModel.UiState.copy((MainViewModel.UiState) value, posthogUiStateManager, savedCount, 0, premiumOptionEnabled, optionEnabled, switchEnabled, toggleEnabled, settingEnabled, isPremium, null, 512)));
        Object collect = StateFlowFactory.collect(vmExecutionManager, new HolderContinuation(mainViewModel, null), this);
        // Returning the suspension marker lets the caller suspend while collection runs; any other
        // result means collect finished and Unit is returned.
        return collect != coroutineSingletons ? unitValue : collect;
    }
}
