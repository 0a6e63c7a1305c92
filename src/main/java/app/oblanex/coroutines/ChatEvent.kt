/*
 * Collectors of this package, chosen by kind. Kind 1 follows the store's write notifications: each one re-reads the
 * store (under the lock) unless it is closed.
 */
package app.oblanex.coroutines

import kotlinx.coroutines.flow.FlowCollector

class ChatEvent(@JvmField val kind: Int, @JvmField val owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val store = owner as VersionedStore
                if (store.stateHolder.current() !is CompletedState) store.fetchResult(true)
            }
        }
    }
}
