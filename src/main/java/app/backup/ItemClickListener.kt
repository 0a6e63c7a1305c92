package app.backup

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity
import com.clone.android.dual.space.R
import dialogs.AlertDialogBuilder
import java.io.File

/** A backup row's buttons: 0 delete (after confirming), 1 share the backup file, 2 restore it into a new VM. */
class ItemClickListener(
    private val adapter: BackupListAdapter,
    private val item: BackupItem,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = adapter.typedHolder.mValue as? VMBackupRestoreActivity ?: return
        when (action) {
            0 -> AlertDialogBuilder(activity).apply {
                setTitle(R.string.dialog_title_delete_backup)
                setMessage(R.string.dialog_msg_delete_backup)
                setPositiveButton(R.string.dialog_button_confirm) { _, _ -> activity.viewModel.deleteBackup(item) }
                setNegativeButton(R.string.dialog_button_cancel, null)
            }.create().show()

            1 -> {
                val path = item.title?.let { Uri.parse(it).path } ?: return
                try {
                    val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(path))
                    val send = Intent(Intent.ACTION_SEND).setType("application/octet-stream")
                        .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivity(Intent.createChooser(send, null))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> AlertDialogBuilder(activity).apply {
                setTitle(R.string.dialog_title_restore)
                setMessage(R.string.dialog_msg_restore_full)
                setPositiveButton(R.string.dialog_button_confirm) { _, _ -> activity.viewModel.startRestore(item) }
                setNegativeButton(R.string.dialog_button_cancel, null)
            }.create().show()
        }
    }
}
