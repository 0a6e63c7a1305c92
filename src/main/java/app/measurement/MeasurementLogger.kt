package app.measurement

import android.util.Log

// Measurement's log; errorLogger takes errors with a message.
class MeasurementLogger {
  @JvmField val errorLogger: ErrorLogger = ErrorLogger()
  @JvmField var initialized: Boolean = false

  class ErrorLogger {
    fun logError(error: Throwable?, message: String?) { Log.e("FA", message.orEmpty(), error) }
  }
}
