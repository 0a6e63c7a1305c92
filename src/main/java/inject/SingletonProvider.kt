package inject

import android.app.Application
import android.content.SharedPreferences
import app.consent.Provider2
import java.util.concurrent.Executor

/** A provider of the consent graph (DoubleCheck and the providers it caches). */
typealias SingletonProvider = Provider2

/** The value the provider stands for. */
fun Provider2.createBridge(): Any? = get()

/** What the consent graph's storage provider gives: UMP's shared preferences. */
typealias BridgeSource = SharedPreferences

/** What the consent graph's dispatcher provider gives (MediationTask kind 3). */
typealias BridgeConfig = Any

/** A consent bridge: the Application, the storage and dispatcher values, and the executor it posts to. */
class ConsentBridge(
    @JvmField val application: Application,
    @JvmField val source: BridgeSource,
    @JvmField val config: BridgeConfig,
    @JvmField val executor: Executor,
    @JvmField val kind: Int,
)

/** Checks a token before it is sent. */
object LongParser {
    /** Returns [value]; throws when it is null or empty. */
    @JvmStatic
    fun parse(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}
