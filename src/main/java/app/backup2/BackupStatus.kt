package app.backup2

// State of one backup or restore task, in the order BackupViewModel.toBackupStatus reads by position.
enum class BackupStatus { INITIAL, STARTING, STOPPING, RUNNING, PAUSED, COMPLETED, ERROR, STOPPED }
