package app.backup2

import com.android.vmcore.VMConfig

data class BackupManifest(
    val backupId:String,
    val timestamp: Long,
    val packageName: String,
    val ownerId: String,
    val deviceId: String,
    val accountKey: String,
    val sessionKey: String,
    val nonce: String,
    val checksum: String,
    // What the backup list reads, kept by BackupRestorer: the backup file's path (version) and size in bytes
    // (createdAt; null until the file is complete), whether it is a full backup, and the backed-up VM's config.
    val version: String? = null,
    val createdAt: Long? = null,
    val full: Boolean? = null,
    val config: VMConfig? = null
)
