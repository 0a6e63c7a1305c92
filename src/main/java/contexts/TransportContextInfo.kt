package contexts

/** A transport destination of the event store (datatransport's TransportContext): backend, priority, extras. */
class TransportContextInfo(val backendName: String, val priority: Int, val extras: ByteArray?)
