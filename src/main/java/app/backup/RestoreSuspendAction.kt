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
            hc.WWWWu1133WWWWu93cu1133_2.`WWWWo̐WWWWoȄ̐`(
                state.title!! + StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            )
        )
        viewModel.uiState.update { current ->
            current.copy(
                isBackupEnabled = true
            )
        }
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(FullRestoreException(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), e))
    }
}
