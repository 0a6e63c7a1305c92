/*
 * Holds the backup screen's state as a UiState in a StateFlow and runs background work in
 * viewModelScope. On creation it marks the state as loading and launches ListBuilderJob. Later row
 * steps and file imports are wrapped in a BackupRestoreRunner along with this view model. The
 * companion maps task states from app.backup2 to the list's BackupStatus by their enum position.
 */
package app.backup

import android.app.Application
import android.net.Uri
import app.backup2.BackupRestorer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.backup2.BackupStatus as TaskState

class BackupViewModel(context: Application) : AndroidViewModel(context) {
    data class UiState(
        val isLoading: Boolean = false,
        val items: List<BackupItem>? = null,
        val isRunning: Boolean = false,
        val message: String? = null,
        val isBackupEnabled: Boolean? = null,
        val errorCode: Int? = null,
        val isRestoreEnabled: Boolean? = null
    ) {
        companion object {
            /** copy() as compiled callers pass it: each set bit of [mask] keeps that field of [state] (bit 0 = isLoading). */
            @JvmStatic
            fun copy(
                state: UiState, isLoading: Boolean, items: List<BackupItem>?, isRunning: Boolean, message: String?,
                isBackupEnabled: Boolean?, errorCode: Int?, isRestoreEnabled: Boolean?, mask: Int
            ): UiState {
                // Bit n tests field n in declaration order: mask 5 (bits 0 and 2) keeps isLoading
                // and isRunning from state and takes the other five arguments.
                fun keep(bit: Int) = mask and (1 shl bit) != 0
                return UiState(
                    if (keep(0)) state.isLoading else isLoading,
                    if (keep(1)) state.items else items,
                    if (keep(2)) state.isRunning else isRunning,
                    if (keep(3)) state.message else message,
                    if (keep(4)) state.isBackupEnabled else isBackupEnabled,
                    if (keep(5)) state.errorCode else errorCode,
                    if (keep(6)) state.isRestoreEnabled else isRestoreEnabled
                )
            }
        }
    }

    /**
     * This is the public mutable source, and uiState exposes the same flow read-only.
     */
    @JvmField val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    init {
        // Loading is set before the job is launched, so the state already shows loading when
        // ListBuilderJob starts.
        mutableUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch(block = ListBuilderJob(this))
    }

    /** Runs a row's step (a suspend block) with the busy flag up; a failure becomes the message. */
    fun launch(block: Any) {
        // importBackup wraps its block the same way, passing this view model, the block and null
        // to the runner.
        viewModelScope.launch(
            block = BackupRestoreRunner(this, block as Function1<Any?, Any?>, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Forwards to launch unchanged.
     */
    fun dispatch(block: Any) = launch(block)

    /** Adds a backup file the user picked to the list. */
    fun importBackup(uri: Uri?) {
        // A null Uri returns without starting any work.
        uri ?: return
        // runCatching turns an exception from importUri into a failed Result, which the block
        // returns instead of throwing.
        val import: suspend () -> Any? = { runCatching { BackupRestorer.importUri(uri) } }
        viewModelScope.launch(
            block = BackupRestoreRunner(this, import as Function1<Any?, Any?>, null) as suspend CoroutineScope.() -> Unit
        )
    }

    companion object {
        // Maps a task state, by its position, to the status shown in the list
        @JvmStatic
        fun toBackupStatus(viewModel: BackupViewModel, state: TaskState) = when (state.ordinal) {
            // For example, ordinal 5 gives NORMAL, while ordinals 0 to 2 and any above 6 give
            // CANCELLED.
            3 -> BackupStatus.RUNNING
            4 -> BackupStatus.PAUSED
            5 -> BackupStatus.NORMAL
            6 -> BackupStatus.ERROR
            else -> BackupStatus.CANCELLED
        }
    }
}
