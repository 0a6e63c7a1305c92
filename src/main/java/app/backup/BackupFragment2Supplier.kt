/*
 * Works like the first fragment's supplier but reads VMBackupFragment2's view model: tag 0 returns
 * lastBackupTime, and any other tag returns backupCount.
 */
package app.backup

import com.android.vmapp.ui.vm.backup.VMBackupFragment2
import kotlin.jvm.internal.Lambda

class BackupFragment2Supplier(
    val fragment: VMBackupFragment2,
    val tag: Int,
) : Lambda<Any?>(0),
    () -> Any? {

    override fun invoke(): Any? =
        when (tag) {
            0 -> fragment.viewModel.lastBackupTime
            else -> fragment.viewModel.backupCount
        }
}
