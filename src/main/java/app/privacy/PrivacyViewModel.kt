package app.privacy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.backup2.InstanceToggler
import app.backup2.VmCacheManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import strings.StringDecoder

class PrivacyViewModel(application: Application) : AndroidViewModel(application) {
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            PrivacyMainStateUpdater(this, this@PrivacyViewModel)
        }
    }

    /**
     * UI state
     */
    data class UiState(
        val enabled: Boolean = false,
        val items: List<AppItem>? = null
    ) {
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return builder.append(enabled)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(items).append(')')
                .toString()
        }
    }

    companion object {
        @JvmStatic
        fun setItemChecked(item: AppItem, checked: Boolean) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val dispatcher = VmCacheManager.dispatcher
            StringDecoder.decode(byteArrayOf(118, 31), byteArrayOf())
            val instance = item.instance
            GlobalScope.launch(dispatcher) { InstanceToggler(instance, checked) }
        }
    }
}
