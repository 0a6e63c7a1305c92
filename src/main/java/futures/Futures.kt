package futures

import java.util.concurrent.CompletableFuture

/** Completes the future a resolver attached to it; cancellation listeners run when it is cancelled. */
class Completer {
    private val listeners = ArrayList<Runnable>()
    private var cancelled = false

    fun addCancellationListener(listener: Runnable) {
        val runNow = synchronized(this) { if (!cancelled) listeners.add(listener); cancelled }
        if (runNow) listener.run()
    }

    fun setCancelled() {
        val toRun = synchronized(this) { cancelled = true; ArrayList(listeners).also { listeners.clear() } }
        toRun.forEach { it.run() }
    }
}

/** The future a [Completer] completes. */
class CompleterFuture(@JvmField val completer: Completer) : CompletableFuture<Any?>()

/** Attaches a [Completer] and returns what it will complete. */
interface CompleterResolver {
    fun attachCompleter(completer: Completer): Any
}
