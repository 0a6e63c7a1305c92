/*
 * Checks whether a VM instance can be backed up and, if it can, builds a VmInstanceInfo record and
 * emits it on BackupManager.backupEvents. invoke first logs an analytics event whose parameter
 * depends on autoStart. It then runs three checks in order: the instance state, the config's
 * reportEnabled flag and BackupManager.isActive. The first check that fails returns a
 * BackupException. Only when all three pass is the record given a random UUID, a sanitized file
 * name and the current time.
 */
package app.backup2

import app.licenses.StringDecoder
import com.android.vmapp.data.BackupRepository.BackupException
import com.android.vmcore.VMInstance
import com.google.android.gms.internal.ads.rp1
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import kotlinx.coroutines.CoroutineScope

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Checks that [instance] can be backed up, then creates a new backup record for it
 * and publishes that record to [BackupManager.backupEvents].
 */
class CreateBackupAction(private val instance: VMInstance, private val autoStart: Boolean) :
    suspend (CoroutineScope) -> Result<VmInstanceInfo> {

    override suspend fun invoke(scope: CoroutineScope): Result<VmInstanceInfo> {
        // mode is one of two decoded values chosen by autoStart, and it is used only as the
        // analytics parameter.
        val mode = if (autoStart) {
            StringDecoder.decode(ByteArray(4).apply {
                this[0] = 0xC1.toByte()
                this[1] = 41
                this[2] = 113
                this[3] = 0xD7.toByte()
            }, byteArrayOf())
        } else {
            StringDecoder.decode(ByteArray(4).apply {
                this[0] = 0x64.toByte()
                this[1] = 0x8D.toByte()
                this[2] = 53
                this[3] = 0xF8.toByte()
            }, byteArrayOf())
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mode)
        }

        val vm = instance.config
        // Any state other than 0 fails with ERROR_STATE, before the config or active checks run;
        // the message includes the config timestamp, id and actual state.
        if (instance.state != 0) {
            return Result.failure(
                BackupException(
                    BackupErrorCode.ERROR_STATE,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + vm.timestamp + "(" + vm.id +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + instance.state,
                    null
                )
            )
        }
        // A config with reportEnabled false fails with ERROR_CONFIG; its message starts with the
        // config timestamp and id.
        if (!vm.reportEnabled) {
            val message = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(vm.timestamp).append('(')
                .append(vm.id)
            return Result.failure(
                BackupException(
                    BackupErrorCode.ERROR_CONFIG,
                    rp1.WWWWآWWWWȫآ(byteArrayOf(), byteArrayOf(), message),
                    null
                )
            )
        }
        // An instance that BackupManager already reports as active fails with ERROR_ACTIVE, so no
        // second record is emitted for it.
        if (BackupManager.isActive(instance)) {
            val message = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(vm.timestamp)
                .append('(').append(vm.id)
            return Result.failure(
                BackupException(
                    BackupErrorCode.ERROR_ACTIVE,
                    rp1.WWWWآWWWWȫآ(byteArrayOf(), byteArrayOf(), message),
                    null
                )
            )
        }
        // Any exception from naming, building or emitting the record becomes ERROR_UNKNOWN, with
        // the cause attached and a null message.
        return try {
            val uniqueId = UUID.randomUUID().toString()
            val timestamp = SimpleDateFormat(
                StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()), Locale.US
            ).format(
                Date()
            )
            // The name is the config timestamp, an underscore and the formatted current date, with
            // one decoded replacement applied before sanitizeFileName.
            val fileName = BackupManager.sanitizeFileName((vm.timestamp + "_$timestamp").replace(
                StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()),
                StringDecoder.decode(byteArrayOf(),
                    byteArrayOf())))
            val info = VmInstanceInfo(uniqueId,fileName,BackupType.DEFAULT,autoStart,System.currentTimeMillis(),instance)
            info.config = vm
            // The record is emitted before success is returned, so a failed emit produces a
            // failure result instead.
            BackupManager.backupEvents.emit(info)
            Result.success(info)
        } catch (e: Exception) {
            Result.failure(
                BackupException(BackupErrorCode.ERROR_UNKNOWN, null, e)
            )
        }
    }
}
