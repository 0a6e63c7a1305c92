package app.backup

import app.backup2.BackupRestorer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The backup list's loader: every list the engine publishes goes to [buildBackupItems], which shows one row per
 * backup and starts the jobs (ListBackupCoroutine) that keep each row current until the next list comes.
 */
fun ListBuilderJob(viewModel: BackupViewModel): suspend CoroutineScope.() -> Unit = {
    val jobs = ArrayList<Job>()
    BackupRestorer.init()
    BackupRestorer.instance.collect { infos -> buildBackupItems(infos, jobs, viewModel, this) }
}
