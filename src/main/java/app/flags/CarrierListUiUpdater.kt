/*
 * Applies each flag view-model state to the carrier list screen: loading message, empty view or
 * server list, then the country menu icon; invoke just forwards to update.
 */
package app.flags

import android.view.View
import com.android.vmapp.ui.vm.carrier.CarrierListActivity
import com.clone.android.dual.space.R

class CarrierListUiUpdater(
    val activity: CarrierListActivity
) : suspend (FlagViewModel.UiState) -> Unit {
    override suspend fun invoke(state: FlagViewModel.UiState) = update(state)

    suspend fun update(state: FlagViewModel.UiState) {
        if (state.isLoading) {
            activity.emptyView.visibility = View.VISIBLE
            activity.emptyView.showMessage(
                activity.getString(R.string.loading_data_tips)
            )
            activity.recyclerView.visibility = View.INVISIBLE
        }
        // A null list leaves the views as the loading step left them; a non-null list runs after
        // it and overrides its visibility.
        state.items?.let { servers ->
            if (servers.isEmpty()) {
                activity.emptyView.visibility = View.VISIBLE
                val empty = activity.getString(R.string.no_results)
                activity.emptyView.showEmpty(empty, null, null)
                activity.recyclerView.visibility = View.INVISIBLE
            } else {
                activity.emptyView.visibility = View.INVISIBLE
                activity.recyclerView.visibility = View.VISIBLE
                activity.adapter.submitList(servers)
            }
        }
        activity.countryIcon = state.resolvedFlagResId
        // While the menu is null only countryIcon is kept; id 0 means no flag, so the filter icon
        // is used.
        activity.menu?.findItem(R.id.menu_country)?.let { menuItem ->
            if (state.resolvedFlagResId != 0) menuItem.setIcon(state.resolvedFlagResId) else menuItem.setIcon(R.drawable.outline_filter_list_24)
        }
    }
}
