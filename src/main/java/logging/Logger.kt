package logging

/** A logger bound to a configuration that names its tag. */
class Logger(@JvmField val config: LogConfig?) {
    companion object {
        @JvmStatic
        fun requireConfig(config: LogConfig?) {
            checkNotNull(config) { "Logger has no configuration" }
        }
    }
}

class LogConfig(private val tag: String) {
    fun tag() = tag
}

/** Settings handed along with a logger. */
class LogSettings
