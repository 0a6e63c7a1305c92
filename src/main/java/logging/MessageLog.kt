package logging

import android.util.Log

/** Keeps a line in the log for each message shown to the user. */
object MessageLog {
    private const val TAG = "MessageLog"

    @JvmStatic
    fun record(message: String) {
        Log.i(TAG, message)
    }
}
