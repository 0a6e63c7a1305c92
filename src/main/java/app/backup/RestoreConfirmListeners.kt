package app.backup

import android.content.DialogInterface
import app.dialog2.VmLauncher
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity
import com.android.vmcore.VMManager

/** After a full restore: opens the VM the backup was restored into ([vmId]). */
class FullRestoreConfirmListener(
    private val activity: VMBackupRestoreActivity,
    private val vmId: Int,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val vm = VMManager.getInstance().findInstance(vmId) ?: return
        VmLauncher.launch(activity, activity.recyclerView, vm, false)
    }
}

/** After restoring data into the screen's VM: starts that VM. */
class DataRestoreConfirmListener(
    private val activity: VMBackupRestoreActivity,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val vm = activity.vmInstance ?: return
        VmLauncher.launch(activity, activity.recyclerView, vm, false)
    }
}
