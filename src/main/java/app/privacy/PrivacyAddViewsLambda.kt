/*
 * Turns each UiState into view changes. Loading shows a tips message in the empty view, an empty
 * VM list shows the no-VM state, and a non-empty list hides the empty view and goes to the
 * adapter.
 */
package app.privacy

import com.android.vmapp.ui.vm.privacy.PrivacyAddActivity
import com.clone.android.dual.space.R

/** Collector of the add screen's state ([PrivacyAddCollector]): applies each state to the activity's views. */
class PrivacyAddViewsLambda(val activity: PrivacyAddActivity, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, completion: Any?): Any? {
        // A value that is not a UiState throws ClassCastException here.
        activity.applyUiState(state as PrivacyViewModel.UiState)
        return Unit
    }
}

internal fun PrivacyAddActivity.applyUiState(state: app.privacy.PrivacyViewModel.UiState) {
    if (state.isLoading) {
        this.emptyView.visibility = android.view.View.VISIBLE
        this.emptyView.showMessage(this.getString(R.string.privacy_loading_vm_tips))
        this.recyclerView.visibility = android.view.View.INVISIBLE
    }
    val vmList = state.vmList
    // The loading branch does not return, so a non-null list in the same state overrides its
    // visibility settings. A null list leaves the views as they are.
    if (vmList != null) {
        if (vmList.isEmpty()) {
            this.emptyView.visibility = android.view.View.VISIBLE
            val string = this.getString(R.string.privacy_no_vm_tips)
            this.emptyView.showEmptyState(string, null, null)
            this.recyclerView.visibility = android.view.View.INVISIBLE
        } else {
            this.emptyView.visibility = android.view.View.INVISIBLE
            this.recyclerView.visibility = android.view.View.VISIBLE
            this.adapter.submitList(vmList)
        }
    }
}
