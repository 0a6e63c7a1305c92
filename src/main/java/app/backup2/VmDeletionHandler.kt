package app.backup2

import app.licenses.StringDecoder
import com.android.vmapp.billing.BillingManager
import com.android.vmcore.VMManager
import com.android.vmcore.event.VMDeletionEvent

class VmDeletionHandler(private val event: VMDeletionEvent) {
    suspend fun handle() {
        synchronized(VmCacheManager.activeIds) { VmCacheManager.activeIds.remove(event.vm.info.id) }
        synchronized(VmCacheManager.deletedVms) { VmCacheManager.deletedVms.remove(event.vm.info.id) }

        val instances = VMManager.getInstance().getInstances()
        VmCacheManager.deleteFlow.emit(instances)
        VmCacheManager.syncCaches(VmCacheManager.activeIds, VmCacheManager.deletedVms, instances)
        VmCacheManager.saveDeleted(VmCacheManager.deletedVms, instances)
        if (BillingManager.instance.isSubscribed()) {
            VmCacheManager.writeLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()), VmCacheManager.activeIds)
        }
        VmCacheManager.writeLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()), VmCacheManager.deletedVms)
    }
}
