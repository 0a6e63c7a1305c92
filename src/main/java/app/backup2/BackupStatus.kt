package app.backup2

// State of one backup or restore task, in the order BackupViewModel.toBackupStatus reads by position.
enum class BackupStatus {
    INITIAL, STARTING, STOPPING, RUNNING, PAUSED, COMPLETED, ERROR, STOPPED;

    companion object {
        /** VmState's name for [ERROR]. */
        @JvmField
        val FAILED = ERROR
    }
}

/** The backup task state under the name the pause/resume steps use. */
typealias VmState = BackupStatus
