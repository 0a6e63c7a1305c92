package app.backup

import app.result.ResultWrapper

/** Reads the outcome a backup step's block returned: a kotlin.Result (boxed) or a ResultWrapper. */
object BackupResults {
    /** The failure's exception, or null when the block succeeded. */
    @JvmStatic
    fun failureOf(result: Any?): Throwable? = when (result) {
        is Result<*> -> result.exceptionOrNull()
        is ResultWrapper -> failureOf(result.value) ?: ResultWrapper.getException(result.value)
        else -> null
    }
}
