package splits

import android.content.Context
import android.util.Log

/** Play Core's split info holder (relocated): the app's context and package name, and Play Core's logger. */
class SplitInstallInfo(@JvmField val context: Context, @JvmField val packageName: String) {
    open class Logger(private val tag: String) {
        fun error(msg: String) { Log.e(tag, msg) }
        fun info(msg: String, vararg args: Any?) { Log.i(tag, if (args.isEmpty()) msg else String.format(msg, *args)) }
    }

    companion object {
        @JvmField val logger = Logger("SplitInstallInfo")
    }
}
