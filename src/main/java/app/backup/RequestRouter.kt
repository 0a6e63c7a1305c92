package app.backup

import app.backup2.BackupRestorer

/** A running or paused row's action button: pauses a running backup, resumes a paused one. */
class RequestRouter(private val item: BackupEntry, continuation: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        if (item.source == BackupStatus.RUNNING) BackupRestorer.restoreDisabled(item.name) else BackupRestorer.restoreEnabled(item.name)
}
