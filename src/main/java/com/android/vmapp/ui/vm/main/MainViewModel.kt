/*
 * Holds the main screen's state in one UiState flow and keeps it in step with the billing manager
 * and the shared preferences. init registers this object as a listener with both and starts
 * VMMainStateUpdater in viewModelScope, and onCleared removes both listeners. Billing callbacks
 * refresh vibrationEnabled from isPremium, and preference changes refresh isAutoBackup and
 * isNotificationsOn. Each write shown here swaps in a whole new UiState through a compareAndSet
 * loop, so a concurrent write is retried on rather than lost.
 */
package com.android.vmapp.ui.vm.main

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.vmapp.billing.BillingListener
import com.android.vmapp.billing.BillingManager
import coroutines.CoroutineLauncher
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow as PointsRepository
import id.StateFlowFactory
import prefs.Settings
import strings.StringDecoder
import app.vm.ui.VMMainStateUpdater
import com.android.vmcore.VMInstance

class MainViewModel(application: Application) : AndroidViewModel(application), BillingListener,
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Writable source of the state; it starts as UiState(), so itemCount is -1 and items is empty.
     */
    @JvmField val uiState: PointsRepository<UiState> = StateFlowFactory.initStateFlow(UiState())
    /**
     * Read-only view of uiState for observers, which cannot write through it.
     */
    @JvmField val purchaseFlow = uiState.asStateFlow()

    /** itemCount (= position): layout mode, -1 until loaded; viewCount (= selectedTab): touch mode; showAds: live previews; actionClosed: the tip card was closed; isSyncEnabled: the privacy pull-down was used. */
    data class UiState(
        @JvmField val isLoading: Boolean = false,
        @JvmField val itemCount: Int = -1,
        @JvmField val viewCount: Int = 0,
        @JvmField val showAds: Boolean = false,
        @JvmField val actionClosed: Boolean = false,
        @JvmField val isSyncEnabled: Boolean = false,
        @JvmField val isAutoBackup: Boolean = false,
        @JvmField val isNotificationsOn: Boolean = false,
        @JvmField val vibrationEnabled: Boolean = false,
        @JvmField val items: List<VMInstance> = emptyList()
    ) {
        val position get() = itemCount
        val selectedTab get() = viewCount
        val isExpanded get() = isAutoBackup
        // True until actionClosed becomes true.
        val isClickable get() = !actionClosed

        // Example: mask 1021 (all ten bits except 2) keeps every field of s except itemCount,
        // which takes b. A null j keeps s.items whatever bit 512 holds.
        companion object {
            /** copy with Kotlin's default mask: bit i set keeps field i. */
            @JvmStatic
            fun copy(s: UiState, a: Boolean, b: Int, c: Int, d: Boolean, e: Boolean, f: Boolean, g: Boolean, h: Boolean,
                     i: Boolean, j: List<VMInstance>?, mask: Int) = UiState(
                if (mask and 1 != 0) s.isLoading else a, if (mask and 2 != 0) s.itemCount else b,
                if (mask and 4 != 0) s.viewCount else c, if (mask and 8 != 0) s.showAds else d,
                if (mask and 16 != 0) s.actionClosed else e, if (mask and 32 != 0) s.isSyncEnabled else f,
                if (mask and 64 != 0) s.isAutoBackup else g, if (mask and 128 != 0) s.isNotificationsOn else h,
                if (mask and 256 != 0) s.vibrationEnabled else i, if (mask and 512 != 0 || j == null) s.items else j)
        }
    }


    init {
        BillingManager.instance.addListener(this)
        Settings.preferences
            .registerOnSharedPreferenceChangeListener(this)

        // Passes this view model to VMMainStateUpdater and runs it in viewModelScope, so the work
        // is cancelled when that scope ends.
        CoroutineLauncher.launch(viewModelScope, null, VMMainStateUpdater(this, null), 3)
    }

    /**
     * The connected flag is not read; premium status is queried again on each call.
     */
    override fun onBillingStateChanged(connected: Boolean) {
        // Retry the compare-and-set until the state is updated atomically
        do {
            // If another write lands first, compareAndSet returns false and the copy is rebuilt
            // from the newer state, so fields written meanwhile survive.
            val current = uiState.value
        } while (!uiState.compareAndSet(current,
                (current as UiState).copy(vibrationEnabled = BillingManager.instance.isPremium())))
    }

    /**
     * Billing results leave the state unchanged.
     */
    override fun onBillingResult(errorCode: Int) {}

    /**
     * Undoes both registrations made in init.
     */
    override fun onCleared() {
        BillingManager.instance.removeListener(this)
        Settings.preferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * The changed key is not checked, so any preference change rereads both flags.
     */
    override fun onSharedPreferenceChanged(p: SharedPreferences, key: String?) {
        // Sync Settings → State
        val autoBackup = Settings.preferences.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        val notifications = Settings.preferences.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

        // Skips the update loop when both flags already match the state.
        if ((uiState.value as UiState).isAutoBackup != autoBackup || (uiState.value as UiState).isNotificationsOn != notifications) {
            do {
                // Both preference values were read once above; a retry only picks up the rest of
                // the newer state.
                val current = uiState.value
            } while (!uiState.compareAndSet(current, (current as UiState).copy(
                isAutoBackup = autoBackup,
                isNotificationsOn = notifications
            )))
        }
    }
}
