/*
 * Keeps the privacy screen's state in one MutableStateFlow of UiState, shared read-only as uiState
 * and writable as repository by outside updaters. On creation it starts a PrivacyMainStateUpdater
 * in viewModelScope, so that work is cancelled along with the view model. setItemChecked is static
 * and needs no instance.
 */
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
import coroutines.CoroutineLauncher
import strings.StringDecoder

class PrivacyViewModel(application: Application) : AndroidViewModel(application) {
    private val _uiState = MutableStateFlow(UiState())
    @JvmField val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    /** The state for its Java writers ([PrivacyMainStateUpdater], [VmListMapper]). */
    @JvmField val repository = _uiState

    init {
        CoroutineLauncher.launch(viewModelScope, null, PrivacyMainStateUpdater(this, null), 3)
    }

    /**
     * UI state
     */
    data class UiState(
        val enabled: Boolean = false,
        val items: List<AppItem>? = null
    ) {
        /** The names the add screen reads: loading, and the rows once loaded. */
        val isLoading get() = enabled
        val vmList get() = items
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
            val dispatcher = VmCacheManager.ioDispatcher
            StringDecoder.decode(byteArrayOf(118, 31), byteArrayOf())
            val instance = item.instance
            // GlobalScope ties the toggle to no lifecycle, so it runs on the IO dispatcher even
            // after the screen closes. The caller gets no result or error back.
            GlobalScope.launch(dispatcher) { VmCacheManager.InstanceToggler(instance, checked) }
        }
    }
}
