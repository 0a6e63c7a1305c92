/*
 * Holds the state for a flag and carrier list. loadFlags first publishes a loading state with the
 * country's flag drawable id, then builds the list on the IO dispatcher and publishes it. A load
 * with null country and carrier starts as soon as the view model is created.
 */
package app.flags

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.clone.android.dual.space.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlagViewModel(application: Application) : AndroidViewModel(application) {

    var countryCode: String? = null

    var query: String? = null

    // Looks up flag drawable resource ids by country
    val flagMap: CountryFlagMap = CountryFlagMap(FlagIconRegistry.FLAG_ICONS as Map<String, Int>)

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Launched during construction, so the first load runs before any caller can set countryCode
     * or query.
     */
    var loadJob: Job = viewModelScope.launch {
        loadFlags(null, null)
    }

    suspend fun loadFlags(country: String?, carrier: String?) {
        // A null country becomes an empty key for flagFor.
        val countryLower = country?.lowercase() ?: ""
        var drawableResId = flagMap.flagFor(countryLower)
        // A transparent flag counts as no flag
        if (drawableResId == R.drawable.flag_transparent) {
            drawableResId = 0
        }

        // Loading is flagged before the IO work so observers can show progress, and items keep
        // their previous value until the new list arrives.
        _uiState.update { current ->
            current.copy(isLoading = true, resolvedFlagResId = drawableResId)
        }

        val application = getApplication<Application>()
        val items = withContext(Dispatchers.IO) {
            CarrierListLoader(application, carrier, country).load()
        }

        _uiState.update { current ->
            current.copy(isLoading = false, items = items)
        }
    }

    /** Reloads the list for [country], keeping the current search text. */
    suspend fun loadCarriers(country: String?) = loadFlags(country, query)

    data class UiState(
        val isLoading: Boolean = false,
        val items: List<FlagItem>? = null,
        val resolvedFlagResId: Int = 0,
    )
}
