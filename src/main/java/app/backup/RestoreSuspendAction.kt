/*
 * Sets the VM's backup key from the item's title plus a suffix from StringCipher, then enables
 * restore in the UI state. Any Exception becomes a failed Result.
 */
package app.backup

import com.android.vmcore.VMInstance
import crypto.StringCipher
import kotlinx.coroutines.flow.update

class RestoreSuspendAction (
    val instance: VMInstance,
    val state: BackupItemInfo,
    val viewModel: BackupViewModel
) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> = try {
        instance.setBackupKey(
                state.title!! + StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        )
        viewModel.mutableUiState.update { current ->
            current.copy(
                isRestoreEnabled = true
            )
        }
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(FullRestoreException(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), e))
    }
}
