/*
 * Shows a BackupViewModel.UiState on the restore activity's views and dialogs. It covers the
 * loading placeholder, the item list or empty placeholder, the progress dialog, a message alert
 * and two restore-finished dialogs. The message, isBackupEnabled and isRestoreEnabled fields are
 * one-shot: after its dialog is shown, each is reset in the view model's state so a later emission
 * does not show it again. The full-restore dialog needs errorCode to be set whenever
 * isBackupEnabled is true.
 */
package app.backup

import android.view.View
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity
import com.clone.android.dual.space.R
import dialog.AlertDialogBuilder
import kotlinx.coroutines.flow.update
import logging.MessageLog

/*
 * Class to update restore instance UI states
 */
class RestoreStateUpdater(private val activity: VMBackupRestoreActivity) {

    fun update(state: BackupViewModel.UiState) {
        // Update views
        if (state.isLoading) {
            // While loading, the placeholder shows the loading tip and the list is hidden; if
            // items is also set, the block below overrides this.
            activity.emptyView.visibility = View.VISIBLE
            activity.emptyView.showLoading(activity.getString(R.string.backup_loading_tips))
            activity.scrollView.visibility = View.INVISIBLE
        }

        // Update list
        state.items?.let { items ->
            if (items.isEmpty()) {
                // Show placeholder
                activity.emptyView.visibility = View.VISIBLE
                // A null items leaves the views as they are, while an empty list shows the no-data
                // placeholder instead of an empty scroll view.
                activity.emptyView.showEmpty(activity.getString(R.string.backup_no_data_tips), null, null)
                activity.scrollView.visibility = View.INVISIBLE
            } else {
                // Populate list
                activity.emptyView.visibility = View.INVISIBLE
                activity.scrollView.visibility = View.VISIBLE

                // The adapter's contents are replaced wholesale, so a full notifyDataSetChanged is
                // used rather than item-level updates.
                activity.adapter.items.clear()
                activity.adapter.items.addAll(items)
                activity.adapter.notifyDataSetChanged()
            }
        }

        if (state.isRunning) {
            activity.showLoadingDialog()
        } else {
            activity.dismissLoadingDialog()
        }

        // Update message
        state.message?.ifEmpty { null }?.let { message ->
            MessageLog.record(message)
            AlertDialogBuilder(activity).apply {
                setMessage(message)
                setPositiveButton(R.string.dialog_button_got_it, null)
            }.create().show()

            // Clearing the message emits a new state, which calls update again with message null,
            // so the alert appears once.
            activity.viewModel.mutableUiState.update {
                it.copy(message = null)
            }
        }

        if (state.isBackupEnabled == true) {
            // errorCode carries the restored instance's id, which startVm sets together with
            // isBackupEnabled; it is passed to the confirm listener.
            val id = state.errorCode!!
            AlertDialogBuilder(activity).apply {
                setTitle(R.string.dialog_title_restore_succeed)
                setMessage(R.string.dialog_msg_restore_full_succeed)
                setPositiveButton(
                    R.string.dialog_button_confirm,
                    FullRestoreConfirmListener(activity, id, 0)
                )
                setNegativeButton(R.string.dialog_button_cancel, null)
            }.create().show()

            activity.viewModel.mutableUiState.update {
                it.copy(isBackupEnabled = null)
            }
        }

        if (state.isRestoreEnabled == true) {
            AlertDialogBuilder(activity).apply {
                setTitle(R.string.dialog_title_restore_succeed)
                setMessage(R.string.dialog_msg_restore_data_succeed)
                setPositiveButton(
                    R.string.dialog_button_confirm,
                    DataRestoreConfirmListener(activity, 1)
                )
                setNegativeButton(R.string.dialog_button_cancel, null)
            }.create().show()

            activity.viewModel.mutableUiState.update {
                it.copy(isRestoreEnabled = null)
            }
        }
    }
}
