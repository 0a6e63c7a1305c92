// Stand-in for the ADB module's (libadb) mDNS helper that finds the device's wireless-debugging service: the state
// its NSD listeners read and write. Not served by any registry; nothing here starts a discovery.
package app.discovery

import android.net.nsd.NsdManager
import java.util.concurrent.LinkedBlockingQueue

class NsdHelper(val nsdManager: NsdManager) {
    @Volatile
    var discovering = false
    var lastServiceName: String? = null

    /** Ports of resolved services, -1 when the last one is lost. */
    val events = LinkedBlockingQueue<Int>()
}
