package app.ui.listener

import app.consent.ConsentComponents

/** Runnables picked by an index. */
object TaskHolder {
    /** [kind] 22: after a privacy-options form showed, load the next one. */
    class IndexedTask(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {
        override fun run() {
            when (kind) {
                22 -> (target as ConsentComponents.FormLoader).loadForm()
                else -> throw IllegalArgumentException("kind $kind")
            }
        }
    }
}
