// Stand-in for Firebase Analytics' measurement internals (the session tracker's service, its prefs, logger and event logger).
package measurement

import android.os.Bundle
import android.os.Looper
import android.util.Log

/** The measurement component a session tracker works in. */
class SessionComponent(@JvmField val service: Any) {
    @JvmField
    var initialized = true

    fun checkOnWorkerThread() {
        check(Looper.myLooper() != Looper.getMainLooper()) { "Call expected from worker thread" }
    }

    fun checkInitialized() {
        check(initialized) { "Not initialized" }
    }
}

class LongPref(private var value: Long = 0L) {
    fun get(): Long = value
    fun set(v: Long) { value = v }
}

class BooleanPref(private var value: Boolean = false) {
    fun get(): Boolean = value
    fun set(v: Boolean) { value = v }
}

class StringPref(private var value: String? = null) {
    fun get(): String? = value
    fun set(v: String?) { value = v }
}

/** The measurement prefs that session tracking reads and writes. */
class MeasurementPrefs(private val sessionTimeoutMillis: Long = 30 * 60 * 1000L) {
    @JvmField val lastActivityTime = LongPref()
    @JvmField val sessionId = LongPref()
    @JvmField val newSessionPending = BooleanPref()
    @JvmField val sessionAttribute = StringPref()

    fun isSessionTimedOut(now: Long): Boolean = now - lastActivityTime.get() > sessionTimeoutMillis
}

class LogLevel(private val priority: Int) {
    fun log(message: String) { Log.println(priority, "Measurement", message) }
    fun logWithValue(value: Any?, message: String) { Log.println(priority, "Measurement", "$message: $value") }
}

class MeasurementLogger {
    @JvmField val verbose = LogLevel(Log.VERBOSE)
}

/** Records events and user properties (here: the log). */
class EventLogger {
    fun setUserProperty(timeMillis: Long, value: Any?, origin: String, name: String) {
        Log.v("Measurement", "user property $origin/$name=$value at $timeMillis")
    }

    fun logEvent(origin: String, name: String, params: Bundle, timeMillis: Long) {
        Log.v("Measurement", "event $origin/$name $params at $timeMillis")
    }
}

class SessionHandler(private val prefs: MeasurementPrefs) {
    fun resetSession() {
        prefs.sessionId.set(0L)
    }
}

/** The measurement service: its prefs, logger and event logger. */
class MeasurementService(@JvmField var enabled: Boolean = true) {
    @JvmField val prefs = MeasurementPrefs()
    @JvmField val logger = MeasurementLogger()
    @JvmField val eventLogger = EventLogger()
    private val sessionHandler = SessionHandler(prefs)

    fun isEnabled(): Boolean = enabled

    fun getSessionHandler(): SessionHandler = sessionHandler

    companion object {
        @JvmStatic fun ensurePrefsInitialized(prefs: MeasurementPrefs?) { checkNotNull(prefs) { "Component not created" } }
        @JvmStatic fun ensureLoggerInitialized(logger: MeasurementLogger?) { checkNotNull(logger) { "Component not created" } }
        @JvmStatic fun ensureEventLoggerInitialized(logger: EventLogger?) { checkNotNull(logger) { "Component not created" } }
    }
}

/** A consent signal's state. */
enum class ConsentStatus { UNINITIALIZED, POLICY, DENIED, GRANTED }

object ConsentStatusParser {
    /** One character of a consent string: '1' granted, '0' denied, '-' policy, anything else uninitialised. */
    @JvmStatic
    fun parse(c: Char): ConsentStatus = when (c) {
        '1' -> ConsentStatus.GRANTED
        '0' -> ConsentStatus.DENIED
        '-' -> ConsentStatus.POLICY
        else -> ConsentStatus.UNINITIALIZED
    }
}
