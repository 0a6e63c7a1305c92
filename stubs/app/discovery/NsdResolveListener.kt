// Stand-in for the ADB module's (libadb) resolve step of its mDNS helper: a resolved service becomes the last one
// seen and its port is posted.
package app.discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class NsdResolveListener(val helper: NsdHelper) : NsdManager.ResolveListener {
    override fun onResolveFailed(info: NsdServiceInfo, errorCode: Int) {
    }

    override fun onServiceResolved(info: NsdServiceInfo) {
        helper.lastServiceName = info.serviceName
        helper.events.offer(info.port)
    }
}
