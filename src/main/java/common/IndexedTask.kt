package common

import java.util.concurrent.Future

/** A task chosen by kind; kind 27 cancels the future it holds (a completer's cancellation). */
class IndexedTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        (target as Future<*>).cancel(false)
    }
}
