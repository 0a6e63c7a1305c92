package id

import hd.WWou979WWou814u979_2
import http2.FetchBlock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * kotlinx.coroutines' callbackFlow (its CallbackFlowBuilder, relocated): runs [block] in a producer scope, under the
 * names the points sync's compiled block uses for it ([FetchBlock]), with the given buffer and context.
 */
@Suppress("UNCHECKED_CAST")
class WWWWu376WWWWu1191u376_2(block: Function2<*, *, *>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) :
    Flow<Any?> by callbackFlow<Any?>({ (block as suspend (FetchBlock) -> Unit)(Producer(this)) })
        .buffer(capacity, onBufferOverflow).flowOn(context) {

    /** The producer scope under the compiled names: both sends are trySend. */
    private class Producer(private val scope: ProducerScope<Any?>) : FetchBlock, ProducerScope<Any?> by scope {
        override fun `WWWWҍWWWWּҍ`(element: Any?): Any? = scope.trySend(element)
        override fun setResult(value: Any?) {
            scope.trySend(value)
        }
    }
}
