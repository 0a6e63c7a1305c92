package app.backup2

import android.net.Uri
import com.android.vmapp.data.BackupRepository.BackupException
import com.android.vmcore.VMConfig
import com.android.vmcore.VMInstance
import kotlinx.coroutines.Job as WWou155bWWou909u155b_2
import hd.WWWWu3d9WWWWu10d4u3d9_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

data class VmInstanceInfo(
    @JvmField val name: String,
    val path: String,
    val type: BackupType,
    var autoStart: Boolean?,
    @JvmField val timestamp: Long,
    val instance: VMInstance? = null,

    val uri: Uri? = null,
    val size: Long? = null,
) {
    var vmConfig: VMConfig? = null
    var romLoader: WWou155bWWou909u155b_2? = null
    var loadJob: WWWWu3d9WWWWu10d4u3d9_2? = null
    var manifest: BackupManifest? = null

    private val _loadingState = MutableStateFlow(BackupStatus.INITIAL)
    val loadingFlow: StateFlow<BackupStatus> = _loadingState.asStateFlow()

    fun setStatus(status: BackupStatus) {
        _loadingState.value = status
    }

    var backupError: BackupException? = null

    // VmFileFilter type 0: pick files by the VM folder path (true) or by the folder check alone.
    var usePathMatch: Boolean? = true

    val progressState = MutableStateFlow(0)
    val progressFlow = progressState.asStateFlow()
}
