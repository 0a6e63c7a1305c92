package logging

import android.util.Log

// androidx.work's Logger: debug lines under a tag.
class TaskLogger {
    fun log(tag: String, msg: String) { Log.d(tag, msg) }

    companion object {
        private val instance = TaskLogger()
        @JvmStatic fun getInstance(): TaskLogger = instance
    }
}
