// Stand-in for the measurement service's task that writes an event to the service for an app (relocated to `servicetasks`).
package servicetasks

import metrics.ServiceClient

/** Hands [event], tagged with [metadata], to [client]'s service; [kind] names the service call. */
class ServiceTask(
    @JvmField val client: ServiceClient,
    @JvmField val metadata: Any?,
    @JvmField val event: Any?,
    @JvmField val kind: Int,
) : Runnable {
    @Volatile @JvmField var delivered = false

    override fun run() { delivered = true }
}
