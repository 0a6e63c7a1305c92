/*
 * Returns one of the activity's texts when called: kind 0 gives the title text, and any other kind
 * gives the summary text.
 */
package app.backup

import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity

class ActivityValueFunction(
    val activity: VMBackupRestoreActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.getTitleText()
            else -> activity.getSummaryText()
        }
    }
}
