package app.checks

import android.content.Context
import com.clone.android.dual.space.R

/** The texts the backup screens show for a failed step. */
object ActionCodeChecks {
    /** "error: <what went wrong>" for the restore list. */
    @JvmStatic
    fun getErrorMessage(context: Context, error: Throwable?): String =
        formatError(context.getString(R.string.error), error)

    /** A backup row's error text ([getErrorMessage]), or null when the row has no error. */
    @JvmStatic
    fun buildActionCode(context: Context, error: Throwable?): String? = error?.let { getErrorMessage(context, it) }

    /** "<title>: <what went wrong>", or the title alone when the error says nothing. */
    @JvmStatic
    fun formatError(title: String?, error: Throwable?): String {
        val detail = error?.localizedMessage ?: error?.javaClass?.simpleName
        return listOfNotNull(title?.takeIf { it.isNotEmpty() }, detail).joinToString(": ")
    }
}
