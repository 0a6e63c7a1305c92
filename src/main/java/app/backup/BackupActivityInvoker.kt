package app.backup

import com.android.vmapp.ui.vm.backup.VMBackupActivity
import functions.Producer
import kotlin.jvm.internal.Lambda

class BackupActivityInvoker(
    val activity: VMBackupActivity,
    val caseIndex: Int
) : Lambda<Any?>(0), Producer {
    // The index selects which activity value this producer supplies.
    override fun invoke(): Any? = when (caseIndex) {
        0 -> activity.createNavController()
        else -> activity.createViewModel()
    }
}
