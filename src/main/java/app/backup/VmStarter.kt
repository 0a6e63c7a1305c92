package app.backup

import com.android.vmcore.VMManager
import kotlinx.coroutines.flow.update
import naming.Names
import strings.StringDecoder

suspend fun startVm(request: InstanceRequest, viewModel: BackupViewModel): Result<Unit> {
    return try {
        val instance = VMManager.getInstance().createInstance(request.config!!)
        instance.rename(Names.of(request.title!! + StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        viewModel.uiState.update {
            it.copy(isBackupEnabled = true, errorCode = instance.settings.id)
        }
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(FullRestoreException(StringDecoder.decode(byteArrayOf(), byteArrayOf()), e))
    }
}
