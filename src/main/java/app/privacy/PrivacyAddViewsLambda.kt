package app.privacy

import com.android.vmapp.ui.vm.privacy.PrivacyAddActivity
import com.clone.android.dual.space.R

internal fun PrivacyAddActivity.applyUiState(state: app.privacy.PrivacyViewModel.UiState) {
    if (state.isLoading) {
        this.emptyView.visibility = android.view.View.VISIBLE
        this.emptyView.setMessage(this.getString(R.string.privacy_loading_vm_tips))
        this.recyclerView.visibility = android.view.View.INVISIBLE
    }
    val vmList = state.vmList
    if (vmList != null) {
        if (vmList.isEmpty()) {
            this.emptyView.visibility = android.view.View.VISIBLE
            val string = this.getString(R.string.privacy_no_vm_tips)
            this.emptyView.showMessage(string, null, null)
            this.recyclerView.visibility = android.view.View.INVISIBLE
        } else {
            this.emptyView.visibility = android.view.View.INVISIBLE
            this.recyclerView.visibility = android.view.View.VISIBLE
            this.adapter.submitList(vmList)
        }
    }
}
