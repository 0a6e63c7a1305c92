package app.backup2

// Why a backup or restore step failed (BackupRepository.BackupException.code).
enum class BackupErrorCode {
    NOT_FOUND, VM_NOT_FOUND, INVALID_STATE, ERROR_STATE, ERROR_ACTIVE, ERROR_CONFIG, UNRESOLVED_URI,
    FAILED, OPERATION_FAILED, BACKUP_FAILED, ERROR_UNKNOWN
}
