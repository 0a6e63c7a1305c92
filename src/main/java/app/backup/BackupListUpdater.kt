package app.backup

import app.backup2.BackupStatus as TaskState
import app.backup2.VmInstanceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Runs for each list of backups the engine publishes (BackupListCollector): picks the backup of the
 * screen's VM (an ended one only once this screen started a backup), stops watching the previous one
 * and mirrors the picked one's status and progress into the screen's FormState. When the watched
 * backup leaves the list, the screen is closed.
 */
class BackupListUpdater(
    private val jobs: ArrayList<Any?>,
    private val scope: CoroutineScope,
    private val viewModel: BackupRestoreViewModel,
    continuation: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(list: Any?) {
        for (job in jobs) (job as Job).cancelAndJoin()
        jobs.clear()
        val ended = listOf(TaskState.STOPPED, TaskState.STOPPING, TaskState.ERROR, TaskState.COMPLETED)
        val info = (list as List<*>).filterIsInstance<VmInstanceInfo>().firstOrNull {
            !(it.loadingFlow.value in ended && !viewModel.isReady) && it.instance == viewModel.instance
        }
        if (info != null) {
            viewModel.instanceInfo = info
            viewModel.events.update { it.copy(title = info.name) }
            jobs.add(scope.launch {
                info.loadingFlow.combine(info.progressFlow) { status, progress -> status to progress }.collect { (status, progress) ->
                    viewModel.events.update { show(it, status, progress, info) }
                }
            })
        } else if (viewModel.instanceInfo != null) {
            viewModel.events.update { it.copy(selected = true) }
        }
    }

    private fun show(state: FormState, status: TaskState, progress: Int, info: VmInstanceInfo): FormState = when (status) {
        TaskState.INITIAL, TaskState.STARTING, TaskState.RUNNING, TaskState.PAUSED, TaskState.STOPPING ->
            state.copy(mode = BackupMode.payload, count = progress, checked = status == TaskState.PAUSED)
        TaskState.COMPLETED -> state.copy(mode = BackupMode.FINISHED, count = progress, visible = true, checked = null)
        TaskState.ERROR, TaskState.STOPPED -> state.copy(
            mode = BackupMode.FINISHED, visible = false, checked = null,
            tag = info.backupError?.message ?: info.backupError?.code?.name
        )
    }
}
