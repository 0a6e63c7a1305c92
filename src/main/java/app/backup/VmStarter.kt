/*
 * Fully restores a backup into an instance, renames it, and reports success through the view
 * model's UI state. RestoreStartAction wraps this as a suspend lambda. On success the state gets
 * isBackupEnabled = true and errorCode = the instance id, which RestoreStateUpdater uses to show
 * its full-restore dialog. Any exception becomes a failed Result.
 */
package app.backup

import com.android.vmcore.VMManager
import kotlinx.coroutines.flow.update
import app.backup2.BackupRestorer
import strings.StringDecoder

suspend fun startVm(request: InstanceRequest, viewModel: BackupViewModel): Result<Unit> {
    return try {
        // If findInstance returns null, !! throws, and the catch below turns that into a
        // FullRestoreException failure.
        val instance = VMManager.getInstance().findInstance(BackupRestorer.restoreFull(request.name, request.config))!!
        instance.rename(request.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        viewModel.mutableUiState.update {
            it.copy(isBackupEnabled = true, errorCode = instance.settings.id)
        }
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(FullRestoreException(StringDecoder.decode(byteArrayOf(), byteArrayOf()), e))
    }
}

/** The restore action a row's full-restore dialog starts (BackupDialogClickListener index 1). */
fun RestoreStartAction(request: InstanceRequest?, viewModel: BackupViewModel, continuation: Any?): suspend () -> Result<Unit> =
    { startVm(request!!, viewModel) }
