/*
 * Shows the outcome of a proxy connection test in a dialog after closing the loading dialog: a
 * null error shows the success message, otherwise the failure message with the exception text.
 */
package app.settings

import androidx.fragment.app.Fragment

import com.android.vmapp.ui.base.BaseActivity
import com.clone.android.dual.space.R
import dialog.AlertDialogBuilder

fun Fragment.showProxyTestResult(error: Exception?) {
    (activity as BaseActivity).dismissLoadingDialog()
    if (error == null) {
        // success
        val tips = getString(R.string.test_proxy_succeed_tips)
        AlertDialogBuilder(requireContext())
            .setTitle(R.string.dialog_title_test_proxy)
            .setMessage(tips)
            .setPositiveButton(R.string.dialog_button_confirm, null)
            .show()
    } else {
        // failed
        val tips = getString(R.string.test_proxy_failed_tips, error.message)
        AlertDialogBuilder(requireContext())
            .setTitle(R.string.dialog_title_test_proxy)
            .setMessage(tips)
            .setPositiveButton(R.string.dialog_button_confirm, null)
            .show()
    }
}
