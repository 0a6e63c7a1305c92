package app.backup

import app.backup2.BackupRestorer
import app.result.ResultWrapper

/** The engine call of a row's delete step (BackupCheckContinuation). */
object BackupPacks {
    /** Removes the backup [name] and its file; the outcome as a boxed Result. */
    @JvmStatic
    suspend fun fetchPack(name: String): ResultWrapper = ResultWrapper(runCatching { BackupRestorer.fetchPack(name) })
}
