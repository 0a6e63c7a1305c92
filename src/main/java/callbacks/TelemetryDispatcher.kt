package callbacks

import android.net.Uri
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity
import results.ResultCallback

/** An activity-result callback chosen by kind: 25 = the backup file picked on the restore screen is imported. */
class TelemetryDispatcher(private val kind: Int, private val target: Any?) : ResultCallback {
    override fun onResult(result: Any?) {
        when (kind) {
            25 -> (target as VMBackupRestoreActivity).viewModel.importBackup(result as Uri?)
        }
    }
}
