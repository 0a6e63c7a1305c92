package androidx.lifecycle

import app.backup2.RemoteConfigFlags

/** An action run when a points sync closes, by kind: 20 removes its Remote Config update listener [target]. */
class IndexedAction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        RemoteConfigFlags.unregister(target as () -> Unit)
    }
}
