package app.backup

import app.backup2.BackupRestorer
import app.backup2.VmInstanceInfo
import java.io.File
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The backup list's loader: for every list the engine publishes, it shows one row per backup and then
 * keeps each row's progress and status current until the next list comes.
 */
fun ListBuilderJob(viewModel: BackupViewModel): suspend CoroutineScope.() -> Unit = {
    BackupRestorer.init()
    BackupRestorer.instance.collectLatest { infos ->
        coroutineScope {
            val items = infos.map { toEntry(viewModel, it) }
            viewModel.mutableUiState.update { it.copy(isLoading = false, items = items) }
            infos.forEachIndexed { index, info ->
                launch {
                    info.progressFlow.combine(info.loadingFlow) { _, _ -> toEntry(viewModel, info) }.collect { row ->
                        viewModel.mutableUiState.update { state ->
                            state.copy(items = state.items?.mapIndexed { i, old -> if (i == index) row else old })
                        }
                    }
                }
            }
        }
    }
}

private fun toEntry(viewModel: BackupViewModel, info: VmInstanceInfo): BackupEntry {
    val config = info.vmConfig
    val file = File(info.path)
    return BackupEntry(
        name = info.name,
        path = info.path,
        enabled = info.autoStart,
        label = DateFormat.getDateTimeInstance().format(Date(info.timestamp)),
        code = info.progressFlow.value,
        source = BackupViewModel.toBackupStatus(viewModel, info.loadingFlow.value),
        config = config,
        description = config?.variant,
        count = config?.version?.substringBefore('.')?.toIntOrNull(),
        summary = info.backupError?.message,
        title = info.path,
        timestamp = info.size ?: file.length().takeIf { file.exists() }
    )
}
