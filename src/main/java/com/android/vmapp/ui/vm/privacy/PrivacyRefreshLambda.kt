package com.android.vmapp.ui.vm.privacy

import android.view.View

/** Collector of the privacy main screen's state (PrivacyMainFragmentCollector): applies each state to the fragment. */
class PrivacyRefreshCoroutine(val fragment: PrivacyMainFragment, val view: View, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, completion: Any?): Any? {
        refreshPrivacy(fragment, view, state as PrivacyViewModel.UiState)
        return Unit
    }
}
