package inject

import android.app.Application
import java.util.concurrent.Executor

/** A provider in the consent graph that builds the bridge object it stands for. */
interface SingletonProvider {
    fun createBridge(): Any?
}

/** The source half of a consent bridge. */
interface BridgeSource

/** The configuration half of a consent bridge. */
interface BridgeConfig

/** A consent bridge: the Application, its two halves and the executor it posts to. */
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
