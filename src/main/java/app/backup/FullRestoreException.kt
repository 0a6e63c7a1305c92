package app.backup

/** A backup could not be restored into a new VM. */
class FullRestoreException(message: String?, cause: Throwable?) : Exception(message, cause)
