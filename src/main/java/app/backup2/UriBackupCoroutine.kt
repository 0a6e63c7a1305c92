/*
 * Records a VM backup taken from a URI. It logs an analytics event, resolves the URI, and builds a
 * VmInstanceInfo with a random UUID and the current time. It then saves the record to the info
 * store and returns it wrapped in a Result.
 */
package app.backup2

import android.net.Uri
import com.android.vmapp.data.BackupRepository
import com.android.vmapp.data.BackupRepository.BackupException
import com.google.android.gms.internal.ads.rp1
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import java.util.UUID

/**
 * Backup VM from a URI.
 * 从 URI 备份 VM。
 */
suspend fun BackupRepository.backupUri(uri: Uri): Result<VmInstanceInfo> {
    rp1.logAnalyticsEvent(Firebase.analytics, x5.WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()))
    return try {
        // If resolution gives null, this returns an UNRESOLVED_URI failure whose message ends with
        // the URI. Otherwise the pair's first part sets the file name and its second part is
        // stored in the record.
        val resolved = BackupRestorer.resolveUri(uri)
            ?: return Result.failure(BackupException(
                BackupErrorCode.UNRESOLVED_URI,
                x5.WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()) + uri, null))

        val vmId = UUID.randomUUID().toString()

        val finalFilename = BackupRestorer.buildFileName(resolved.first)
        val backupInfo = VmInstanceInfo(
            vmId,
            finalFilename,
            BackupType.FROM_URI,
            null,
            System.currentTimeMillis(),
            null,
            uri,
            resolved.second
        )
        BackupRestorer.infoStore.saveInfo(backupInfo)
        Result.success(backupInfo)
    } catch (e: Exception) {
        // Any exception thrown while resolving, naming or saving becomes a BACKUP_FAILED failure
        // that keeps the exception as its cause.
        Result.failure(BackupException(BackupErrorCode.BACKUP_FAILED, null, e))
    }
}
