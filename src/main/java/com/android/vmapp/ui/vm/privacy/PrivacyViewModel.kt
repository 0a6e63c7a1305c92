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
import kotlinx.coroutines.launch
import app.prefs.Settings2
import app.privacy.PrivacyViewModelLoadJob

class PrivacyViewModel(application: Application) :
    AndroidViewModel(application),
    SharedPreferences.OnSharedPreferenceChangeListener, BillingListener {

    var ignorePrefChanges = false

    val state = MutableStateFlow(UiState())

    val commands = state.asStateFlow()

    init {
        BillingManager.instance.addListener(this)
        Settings2.getInstance().registerOnSharedPreferenceChangeListener(this)
        viewModelScope.launch(block = PrivacyViewModelLoadJob(this, null))
    }

    override fun onBillingStateChanged(isPremium: Boolean) {
        state.update {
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
        viewModelScope.launch(block = DelayedStateWaiter(this, null))
    }

    data class UiState(
        val isInitial: Boolean = false,
        val page: Int = -1,
        val retryCount: Int = 0,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isEmpty: Boolean = false,
        val isPremium: Boolean = false,
        val isRetrying: Boolean = false,
        val items: List<Any> = emptyList()
    )
}
