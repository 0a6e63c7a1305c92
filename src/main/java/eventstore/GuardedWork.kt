package eventstore

/** Work run inside the event store's guard (datatransport's SynchronizationGuard.CriticalSection). */
fun interface GuardedWork {
    fun reloadTransports(): Any?
}
