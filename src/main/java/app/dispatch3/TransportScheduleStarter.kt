package app.dispatch3

import contexts.TransportContextInfo
import store.EventStore

/** Reschedules the upload of every transport that still has stored events (datatransport's WorkInitializer). */
class TransportScheduleStarter(@JvmField val store: EventStore, @JvmField val scheduler: Scheduler) {
    fun interface Scheduler {
        fun schedule(context: TransportContextInfo, attemptNumber: Int, force: Boolean)
    }
}
