package app.backup2

import android.net.Uri
import com.android.vmapp.data.BackupRepository.BackupException
import com.android.vmcore.VMConfig
import com.android.vmcore.VMInstance
import fd.WWou155bWWou909u155b_2
import hd.WWWWu3d9WWWWu10d4u3d9_2
import id.WWWWu1217WWWWu448u1217_2
import id.WWu105aub8au105a_2

data class VmInstanceInfo(
    val name: String,
    val path: String,
    val type: BackupType,
    var autoStart: Boolean?,
    val timestamp: Long,
    val instance: VMInstance? = null,

    val uri: Uri? = null,
    val size: Long? = null,
) {
    var vmConfig: VMConfig? = null
    var romLoader: WWou155bWWou909u155b_2? = null
    var loadJob: WWWWu3d9WWWWu10d4u3d9_2? = null
    var manifest: BackupManifest? = null

    private val _loadingState = WWWWu1217WWWWu448u1217_2.`WWWȏWWWoನ̑`(BackupStatus.INITIAL)
    val loadingFlow: WWu105aub8au105a_2 = WWu105aub8au105a_2(_loadingState)

    var backupError: BackupException? = null

    val progressState = WWWWu1217WWWWu448u1217_2.`WWWȏWWWoನ̑`(0)
    val progressFlow = WWu105aub8au105a_2(progressState)
}
