package listener

import android.content.DialogInterface
import com.android.vmapp.ui.vm.backup.VMBackupActivity

/** Forgets the backup screen's dialog once it is dismissed (kind 1), so a later dismissDialog() leaves it alone. */
class ClearStateRunnable(private val activity: VMBackupActivity, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (kind == 1 && activity.dialog === dialog) activity.dialog = null
    }
}
