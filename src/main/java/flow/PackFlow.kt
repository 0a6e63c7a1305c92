/* A source that AssetPackCollectLambda collects as a flow collector's body, entered with its continuation. */
package flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

typealias PackCollector = FlowCollector<Any?>

interface PackFlow {
    fun collectAll(continuation: Continuation<*>): Any?
}
