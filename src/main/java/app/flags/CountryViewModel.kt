/*
 * Keeps country list state in a MutableStateFlow exposed read-only, and starts an initial load
 * through CoroutineLauncher in viewModelScope as soon as the view model is constructed.
 */
package app.flags

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryViewModel(app: Application) : AndroidViewModel(app) {
    data class CountryState(val loading: Boolean = false, val items: List<Country>? = null)

    val flagMap = CountryFlagMap(FlagIconRegistry.FLAG_ICONS as Map<String, Int>)
    val repo = MutableStateFlow(CountryState())
    val stateFlow = repo.asStateFlow()

    /**
     * Runs during construction, after repo and stateFlow above are initialized.
     */
    var job = CoroutineLauncher.launch(viewModelScope, null, InitialLoad(this, null), 3)

    var filter: String? = null

    /** Marks the state as loading, loads the items on the IO dispatcher and publishes them. */
    suspend fun loadCountries(viewModel: CountryViewModel, filter: String?) {
        // Loading is published before the switch to IO, so collectors see it for the whole load.
        viewModel.repo.update { state ->
            state.copy(loading = true)
        }
        val items = withContext(Dispatchers.IO) { CountryLoader(viewModel, filter).load() }
        // Clears loading and sets items in one emission; if the loader throws, this is skipped and
        // loading stays true.
        viewModel.repo.update { state ->
            state.copy(loading = false, items = items)
        }
    }
}
