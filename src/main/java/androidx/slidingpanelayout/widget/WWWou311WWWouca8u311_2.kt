package androidx.slidingpanelayout.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** Flow.catch (kotlinx.coroutines' catching flow, relocated): [upstream]'s values, and [action]'s for its exception. */
@Suppress("UNCHECKED_CAST")
class WWWou311WWWouca8u311_2(upstream: Flow<Any?>, action: Function3<*, *, *, *>) :
    Flow<Any?> by upstream.catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)
