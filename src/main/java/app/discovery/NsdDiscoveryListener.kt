/*
 * Receives network service discovery callbacks and passes their results to the shared NsdHelper.
 * Start and stop callbacks set helper.discovering. Each found service goes to
 * nsdManager.resolveService with a new NsdResolveListener bound to the same helper. Losing the
 * service named by helper.lastServiceName offers -1 to helper.events. Failure callbacks only log
 * the service type and error code and leave discovering unchanged.
 */
package app.discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import app.dialog3.ListenerHolder
import com.google.android.gms.internal.ads.rp1
import strings.StringDecoder

class NsdDiscoveryListener(val helper: NsdHelper) : NsdManager.DiscoveryListener {
    override fun onDiscoveryStarted(serviceType: String?) {
        val bs = byteArrayOf()
        rp1.`WWWWຍWWWWોຍ`(ListenerHolder.INSTANCE, bs, byteArrayOf(), serviceType)
        Log.v(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + serviceType)
        // A failed start never reaches this line, so discovering stays false unless the platform
        // reports a successful start.
        helper.discovering = true
    }

    override fun onDiscoveryStopped(serviceType: String?) {
        val bs = byteArrayOf()
        rp1.`WWWWຍWWWWોຍ`(ListenerHolder.INSTANCE, bs, byteArrayOf(), serviceType)
        Log.v(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + serviceType)
        helper.discovering = false
    }

    override fun onServiceFound(info: NsdServiceInfo) {
        Log.v(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + info.serviceName + " " + info.host + " " + info.port)
        // Each found service gets its own resolve listener instead of one shared instance.
        val resolveListener = NsdResolveListener(helper)
        // The resolve result arrives later on the resolve listener, not in this callback.
        helper.nsdManager.resolveService(info, resolveListener)
    }

    override fun onServiceLost(info: NsdServiceInfo) {
        Log.v(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + info.serviceName)
        // Only the most recently recorded service name raises an event, and losses of any other
        // service are just logged.
        if (info.serviceName == helper.lastServiceName) {
            helper.events.offer(-1)
        }
    }

    override fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int) {
        val bs = byteArrayOf()
        rp1.`WWWWຍWWWWોຍ`(ListenerHolder.INSTANCE, bs, byteArrayOf(), serviceType)
        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val builder = StringBuilder()
        rp1.`WWWWoඤWWWWoెඤ`(byteArrayOf(), byteArrayOf(), builder, serviceType)
        // The numeric error code is appended last, after the service type text.
        Log.v(tag, builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(errorCode).toString())
    }

    override fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int) {
        val bs = byteArrayOf()
        rp1.`WWWWຍWWWWોຍ`(ListenerHolder.INSTANCE, bs, byteArrayOf(), serviceType)
        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val builder = StringBuilder()
        rp1.`WWWWoඤWWWWoెඤ`(byteArrayOf(), byteArrayOf(), builder, serviceType)
        Log.v(tag, builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(errorCode).toString())
    }
}
