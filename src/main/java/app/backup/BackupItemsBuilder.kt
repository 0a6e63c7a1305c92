/*
 * Rebuilds the UI's backup list from VM entries and starts one background task per entry. Jobs
 * from an earlier call are cancelled and joined first. The new item list is then published to the
 * repository's UI state with loading turned off. Only after that is a BackupItemTask launched for
 * each entry, and all of them share that one item list.
 */
package app.backup

import app.checks.ActionCodeChecks
import app.backup2.VmInstanceInfo
import app.strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * On return, existingJobs holds exactly the jobs launched by this call, so the next call can
 * cancel them.
 */
suspend fun buildBackupItems(
    vms: List<VmInstanceInfo>,
    existingJobs: ArrayList<Job>,
    repository: BackupRepository,
    scope: CoroutineScope
) {
    // Cancel the jobs started for the previous list and wait for them to finish
    existingJobs.forEach { it.cancel(null); it.join() }
    existingJobs.clear()

    val items = ArrayList<BackupItem>(vms.size)
    for (vm in vms) {
        val timeText = SimpleDateFormat(StringDecoder.decode(byteArrayOf(
            -89, 65, -99, 2, -55, -111, 9, -14, -70, 92, -60, 51, -84, -26, 41, -78, -28, 75, -105
        ), byteArrayOf(-34, 56, -28, 123, -28, -36, 68, -33)), Locale.US).format(vm.timestamp)
        // The casts require pointsRef to hold a MutableStateFlow of a Number and statusRef one of
        // app.backup2.BackupStatus, or a ClassCastException is thrown; each value is read once,
        // not observed.
        val points = ((vm.pointsRef.element as MutableStateFlow<*>).value as Number).toInt()
        val status = repository.toBackupStatus((vm.statusRef.element as MutableStateFlow<*>).value as app.backup2.BackupStatus)
        val config = vm.instanceConfig
        // Null when the entry has no config; otherwise kind and arch joined by a space, so kind A
        // with arch B gives "A B".
        val configLabel = config?.let { "${it.romConfig.name} ${it.romConfig.version}" }
        val type = vm.instanceConfig?.romConfig?.type
        val autoStart = vm.autoStart
        val instanceConfig = vm.instanceConfig
        val actionCode = ActionCodeChecks.buildActionCode(repository.accountKey, vm.backupError)
        val version = vm.manifest?.version
        val createdAt = vm.manifest?.createdAt
        items.add(BackupItem(
            name = vm.label,
            path = vm.code,
            enabled = autoStart,
            label = timeText,
            code = points,
            source = status,
            config = instanceConfig,
            description = configLabel,
            count = type,
            summary = actionCode,
            title = version,
            timestamp = createdAt
        ))
    }
    // Publishing before any task is launched means every task starts with these items already in
    // the UI state.
    repository.mutableUiState.update { it.copy(items = items, isLoading = false) }

    // One job per entry; the index is the first position of an equal entry in the list
    vms.forEach { vm ->
        val index = vms.indexOf(vm)
        val job = ListBackupCoroutine(index, repository, items, null, vm) as suspend CoroutineScope.() -> Unit
        existingJobs.add(scope.launch(block = job))
    }
}
