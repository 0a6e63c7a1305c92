/*
 * Shows each status of the backup the screen watches (BackupRunner collects it): a backup under way
 * keeps the working page (checked = paused); a finished one turns to the result page, with the error
 * text when it failed or was stopped.
 */
package app.backup

import app.backup2.BackupStatus as TaskState
import app.backup2.VmInstanceInfo
import kotlinx.coroutines.flow.update

class BackupStateCollector(
    private val viewModel: BackupRestoreViewModel,
    continuation: Any?,
    private val info: VmInstanceInfo
) : suspend (Any?) -> Unit {
    override suspend fun invoke(status: Any?) {
        viewModel.events.update { state ->
            when (status as TaskState) {
                TaskState.INITIAL, TaskState.STARTING, TaskState.RUNNING, TaskState.PAUSED, TaskState.STOPPING ->
                    state.copy(mode = BackupMode.payload, checked = status == TaskState.PAUSED)
                TaskState.COMPLETED -> state.copy(mode = BackupMode.FINISHED, visible = true, checked = null)
                TaskState.ERROR, TaskState.STOPPED -> state.copy(
                    mode = BackupMode.FINISHED, visible = false, checked = null,
                    tag = info.backupError?.message ?: info.backupError?.code?.name
                )
            }
        }
    }
}
