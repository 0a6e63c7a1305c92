package app.backup2

import com.android.vmapp.data.BackupRepository
import com.android.vmcore.VMInstance
import java.util.concurrent.ConcurrentHashMap

// The backup engine: the backups and restores it knows, by name.
object BackupRestorer : BackupRepository() {
    @JvmField
    val infos = ConcurrentHashMap<String, VmInstanceInfo>()
    private val idleStates = listOf(BackupStatus.STOPPED, BackupStatus.STOPPING, BackupStatus.ERROR, BackupStatus.COMPLETED)

    // A VM is busy while one of its backup or restore tasks has not ended.
    @JvmStatic
    fun hasActiveState(vm: VMInstance?): Boolean =
        vm != null && infos.values.any { it.instance == vm && it.loadingFlow.value !in idleStates }
}
