package app.errors

import android.util.Log

/** Notes that an action the user asked for failed (its snackbar already told the user). */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    @JvmStatic
    fun reportError() {
        Log.w(TAG, "action failed", Throwable())
    }
}
