package androidx.lifecycle

/** Lifecycle.Event, under the name the service dispatcher uses. */
typealias WWWWu72cWWWWucd6u72c_2 = Lifecycle.Event

/** LifecycleRegistry, under the name the service dispatcher uses. */
typealias WWWWuf69WWWWu824uf69_2 = LifecycleRegistry

/**
 * Moves [registry] through [event] once (a service's lifecycle dispatch): running it again after the first time does
 * nothing, so a dispatch that was already run directly is not repeated when its posted copy runs.
 */
class WWou1a99WWou433u1a99(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
    private var done = false

    override fun run() {
        if (!done) {
            registry.handleLifecycleEvent(event)
            done = true
        }
    }
}
