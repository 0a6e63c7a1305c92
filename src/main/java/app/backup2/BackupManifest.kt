package app.backup2

data class BackupManifest(
    val backupId:String,
    val timestamp: Long,
    val packageName: String,
    val ownerId: String,
    val deviceId: String,
    val accountKey: String,
    val sessionKey: String,
    val nonce: String,
    val checksum: String
)
