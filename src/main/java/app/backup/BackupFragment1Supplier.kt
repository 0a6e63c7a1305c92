/*
 * A zero-argument supplier that reads one value from the fragment's view model when invoked: tag 0
 * gives lastBackupTime, and any other tag gives backupCount.
 */
package app.backup

import com.android.vmapp.ui.vm.backup.VMBackupFragment1
import kotlin.jvm.internal.Lambda

class BackupFragment1Supplier(
    val fragment: VMBackupFragment1,
    val tag: Int,
) : Lambda<Any?>(0),
    () -> Any? {

    override fun invoke(): Any? =
        when (tag) {
            0 -> fragment.viewModel.lastBackupTime
            else -> fragment.viewModel.backupCount
        }
}
