package com.android.vmapp.ui.vm.privacy

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.vmapp.billing.BillingListener
import com.android.vmapp.billing.BillingManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import coroutines.CoroutineLauncher
import app.prefs.Settings2
import app.privacy.PrivacyViewModelLoadJob
import com.android.vmcore.VMInstance

class PrivacyViewModel(application: Application) :
    AndroidViewModel(application),
    SharedPreferences.OnSharedPreferenceChangeListener, BillingListener {

    var ignorePrefChanges = false

    /** Set once the privacy screen has told that the lock needs a password. */
    var passwordPending = false

    @JvmField val uiState = MutableStateFlow(UiState())

    val commands = uiState.asStateFlow()

    init {
        BillingManager.instance.addListener(this)
        Settings2.getInstance().registerOnSharedPreferenceChangeListener(this)
        CoroutineLauncher.launch(viewModelScope, null, PrivacyViewModelLoadJob(this, null), 3)
    }

    override fun onBillingStateChanged(isPremium: Boolean) {
        uiState.update {
            it.copy(isPremium = BillingManager.instance.isPremium())
        }
    }

    override fun onCleared() {
        Settings2.getInstance().unregisterOnSharedPreferenceChangeListener(this)
        BillingManager.instance.removeListener(this)
    }

    override fun onBillingResult(billingResult: Int) = Unit

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (ignorePrefChanges) return
        CoroutineLauncher.launch(viewModelScope, null, DelayedStateWaiter(this, null), 3)
    }

    /** One step on to the next layout mode (saved, see [CounterPersister]). */
    fun cycleLayoutMode() {
        CoroutineLauncher.launch(viewModelScope, null, CounterPersister(this, null), 3)
    }

    /**
     * isInitial: loading until the hidden VMs came; layoutMode (saved count, -1 until loaded) % 3: 0 pager, 1 grid, 2 list;
     * touchMode % 3: touch, passthrough, sync; isLoading: live previews (a setting, with a purchase); isError and isEmpty:
     * two more settings (isError = launchOption, passed on when a VM is opened); lockEnabled: the privacy lock is on.
     */
    data class UiState(
        @JvmField val isInitial: Boolean = false,
        @JvmField val layoutMode: Int = -1,
        @JvmField val touchMode: Int = 0,
        @JvmField val isLoading: Boolean = false,
        @JvmField val isError: Boolean = false,
        @JvmField val isEmpty: Boolean = false,
        @JvmField val isPremium: Boolean = false,
        @JvmField val lockEnabled: Boolean = false,
        @JvmField val items: List<VMInstance> = emptyList()
    ) {
        val launchOption get() = isError
        /** The names [refreshPrivacy] reads: the live-preview flag, the touch mode, a purchase, the privacy lock. */
        val isDirty get() = isLoading
        val position get() = touchMode
        val dismissed get() = isPremium
        val showPasswordSetup get() = lockEnabled

        companion object {
            /** copy with Kotlin's default mask: bit i set keeps field i. */
            @JvmStatic
            fun copy(s: UiState, a: Boolean, b: Int, c: Int, d: Boolean, e: Boolean, f: Boolean, g: Boolean, h: Boolean,
                     i: List<VMInstance>?, mask: Int) = UiState(
                if (mask and 1 != 0) s.isInitial else a, if (mask and 2 != 0) s.layoutMode else b,
                if (mask and 4 != 0) s.touchMode else c, if (mask and 8 != 0) s.isLoading else d,
                if (mask and 16 != 0) s.isError else e, if (mask and 32 != 0) s.isEmpty else f,
                if (mask and 64 != 0) s.isPremium else g, if (mask and 128 != 0) s.lockEnabled else h,
                if (mask and 256 != 0 || i == null) s.items else i)
        }
    }
}
