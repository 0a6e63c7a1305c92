package app.callbacks

import app.points.FetchBlock
import app.points.PairCollector
import hd.WWou979WWou814u979_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A points sync's Remote Config update listener, by kind: 5, the missions sync (FlowCollectLambda) — on an update it
 * reloads the missions in [scope] and sends them on (PairCollector).
 */
class ScopedCallback(@JvmField val kind: Int, @JvmField val scope: Any?, @JvmField val client: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val producer = scope as WWou979WWou814u979_2
        producer.launch(block = PairCollector(producer, client as FetchBlock, null) as suspend CoroutineScope.() -> Unit)
    }
}
