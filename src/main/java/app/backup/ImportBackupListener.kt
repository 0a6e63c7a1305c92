package app.backup

import android.content.DialogInterface
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity
import com.clone.android.dual.space.R
import com.google.android.material.snackbar.Snackbar

/** The import dialog's confirm button (kind 0): opens the file picker for a backup file. */
class ImportBackupListener(private val activity: VMBackupRestoreActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        try {
            activity.importLauncher.launch("*/*")
        } catch (e: Exception) {
            Snackbar.make(activity.recyclerView, R.string.open_file_browser_failed_tips, Snackbar.LENGTH_SHORT).show()
        }
    }
}
