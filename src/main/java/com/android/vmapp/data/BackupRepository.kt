package com.android.vmapp.data

import app.backup2.BackupErrorCode

// The backup engine's type; app.backup2.BackupRestorer is its one instance.
abstract class BackupRepository {
    class BackupException(val code: BackupErrorCode, message: String?, cause: Throwable?) : Exception(message, cause)
}
