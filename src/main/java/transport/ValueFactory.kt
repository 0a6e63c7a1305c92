package transport

import android.content.Context
import app.clock.Clock

/** Builds the object a graph node stands for. */
interface ValueFactory {
    fun createBridge(): Any?
}

/** What an event-transport backend is created with: the Context and its two clocks. */
class CreationContextFactory(
    @JvmField val context: Context,
    @JvmField val wallClock: Clock,
    @JvmField val monotonicClock: Clock,
)

/** Names and versions the event store's database: [context]'s database [name] at [version]. */
class SchemaManager(@JvmField val version: Int, @JvmField val context: Context, @JvmField val name: String) {
    companion object {
        /** The current version of the event store schema. */
        @JvmField
        val schemaVersion: Int = 7
    }
}
