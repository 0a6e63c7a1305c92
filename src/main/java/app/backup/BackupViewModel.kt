package app.backup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import entries.BackupEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tasks.TaskState

internal class BackupViewModel(context: Application) : AndroidViewModel(context) {
    data class UiState(
        val isLoading: Boolean = false,
        val items: List<BackupItem>? = null,
        val isRunning: Boolean = false,
        val message: String? = null,
        val isBackupEnabled: Boolean? = null,
        val errorCode: Int? = null,
        val isRestoreEnabled: Boolean? = null
    )

    val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    init {
        mutableUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch(block = ListBuilderJob(this))
    }

    fun startRestore(entry: BackupEntry) {
        viewModelScope.launch(block = BackupRestoreRunner(this, entry))
    }

    companion object {
        // Maps a task state, by its position, to the status shown in the list
        @JvmStatic
        fun toBackupStatus(viewModel: BackupViewModel, state: TaskState) = when (state.ordinal) {
            3 -> BackupStatus.RUNNING
            4 -> BackupStatus.PAUSED
            5 -> BackupStatus.NORMAL
            6 -> BackupStatus.ERROR
            else -> BackupStatus.CANCELLED
        }
    }
}
