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

class MainViewModel(application: Application) : AndroidViewModel(application), BillingListener,
    SharedPreferences.OnSharedPreferenceChangeListener {
    val state: PointsRepository = StateFlowFactory.initStateFlow(UiState())
    val commandChannel = state.asStateFlow()

    data class UiState(
        val isLoading: Boolean = false,
        val selectedIndex: Int = -1,
        val errorCount: Int = 0,
        val showAds: Boolean = false,
        val isDarkTheme: Boolean = false,
        val isSyncEnabled: Boolean = false,
        val isAutoBackup: Boolean = false,
        val isNotificationsOn: Boolean = false,
        val vibrationEnabled: Boolean = false,
        val items: List<Any> = emptyList()
    )


    init {
        BillingManager.instance.addListener(this)
        Settings.preferences
            .registerOnSharedPreferenceChangeListener(this)

        CoroutineLauncher.launch(viewModelScope, null, VMMainStateUpdater(this, null), 3)
    }

    override fun onBillingStateChanged(connected: Boolean) {
        // Retry the compare-and-set until the state is updated atomically
        do {
            val current = state.value
        } while (!state.compareAndSet(current,
                (current as UiState).copy(vibrationEnabled = BillingManager.instance.isPremium())))
    }

    override fun onBillingResult(errorCode: Int) {}

    override fun onCleared() {
        BillingManager.instance.removeListener(this)
        Settings.preferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(p: SharedPreferences, key: String?) {
        // Sync Settings → State
        val autoBackup = Settings.preferences.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        val notifications = Settings.preferences.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

        if ((state.value as UiState).isAutoBackup != autoBackup || (state.value as UiState).isNotificationsOn != notifications) {
            do {
                val current = state.value
            } while (!state.compareAndSet(current, (current as UiState).copy(
                isAutoBackup = autoBackup,
                isNotificationsOn = notifications
            )))
        }
    }
}
