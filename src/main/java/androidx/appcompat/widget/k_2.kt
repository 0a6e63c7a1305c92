/*
 * Watches an edit box. For kind 2, each edit stores the text as the country list view model's
 * filter, cancels that model's pending job, and launches a new delayed fetch in the view model's
 * scope with the same filter. Any other kind does nothing.
 */
package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.flags.CountryDelayedFetchContinuation
import app.flags.CountryListFragment
import coroutines.CoroutineLauncher

/** The app's text watchers; [kind] 2: the country picker's search box reloads the list 300 ms after the last edit. */
class k_2(val kind: Int, val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            2 -> {
                val viewModel = (target as CountryListFragment).viewModel
                val filter = s?.toString()
                viewModel.filter = filter
                // Cancelling first leaves at most one pending fetch, the one stored back into the
                // job field.
                viewModel.job.cancel(null)
                viewModel.job = CoroutineLauncher.launch(
                    viewModel.viewModelScope, null, CountryDelayedFetchContinuation(viewModel, filter, null), 3
                )
            }
        }
    }
}
