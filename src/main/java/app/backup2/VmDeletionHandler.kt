/*
 * Handles a VM deletion: it drops the VM's id from both shared sets, then passes the current
 * instance list to the flow, the cache update and the save.
 */
package app.backup2

import app.licenses.StringDecoder
import com.android.vmapp.billing.BillingManager
import com.android.vmcore.VMManager
import com.android.vmcore.event.VMDeletionEvent

class VmDeletionHandler(private val event: VMDeletionEvent) {
    suspend fun handle() {
        // Each set is locked separately, so both removals are not one atomic step.
        synchronized(VmCacheManager.cachedIds) { VmCacheManager.cachedIds.remove(event.vm.config.id) }
        synchronized(VmCacheManager.deletedVms) { VmCacheManager.deletedVms.remove(event.vm.config.id) }

        val instances = VMManager.getInstance().getInstances()
        VmCacheManager.flowOne.emit(instances)
        VmCacheManager.updateCache(VmCacheManager.cachedIds, VmCacheManager.deletedVms, instances)
        VmCacheManager.saveIds(VmCacheManager.deletedVms, instances)
        // Only subscribers get the cached set logged, while the deleted set is logged in every
        // case.
        if (BillingManager.instance.isSubscribed()) {
            VmCacheManager.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), VmCacheManager.cachedIds)
        }
        VmCacheManager.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), VmCacheManager.deletedVms)
    }
}
