package app.backup

/** How a row of the backup list shows its task (BackupViewModel.toBackupStatus maps the engine's state). */
enum class BackupStatus { RUNNING, PAUSED, NORMAL, ERROR, CANCELLED }

typealias BackupSource = BackupStatus

/** A row of the backup list. */
typealias BackupItem = BackupEntry
