package app.log

import android.util.Log

// The SDK's log: errors, infos and exceptions under one tag.
object Logger2 {
  private const val TAG = "Ads"

  @JvmStatic fun logError(message: String?) { Log.e(TAG, message.orEmpty()) }

  @JvmStatic fun logInfo(message: String?) { Log.i(TAG, message.orEmpty()) }

  /** Logs a throwable caught while handling a request. */
  @JvmStatic fun logThrowable(error: Throwable?) { Log.e(TAG, "", error) }

  @JvmStatic fun logException(message: String?, error: Throwable?) { Log.e(TAG, message.orEmpty(), error) }

  @JvmStatic fun logWarning(message: String?, error: Throwable?) { Log.w(TAG, message.orEmpty(), error) }
}
