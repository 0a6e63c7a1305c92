package app.backup

import android.content.DialogInterface
import com.android.vmapp.ui.vm.backup.VMBackupActivity

/**
 * The backup screen's dialog buttons, by kind: 0 leaves the screen while the backup goes on, 1 cancels
 * the running backup, 2 confirms and starts the backup.
 */
class BackupDialogListener(private val activity: VMBackupActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.viewModel.cancelBackup()
            else -> activity.viewModel.startBackup()
        }
    }
}
