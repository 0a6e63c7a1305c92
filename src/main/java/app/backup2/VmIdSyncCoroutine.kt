package app.backup2

import com.android.vmapp.billing.BillingManager
import com.android.vmcore.VMInstance
import com.android.vmcore.VMManager

/**
 * Syncs the VM id list with the given VMInstances.
 * 传入 VMInstances 进行 VM ID 同步。
 */
suspend fun VmCacheManager.syncVmIds(instances: List<VMInstance>) {
    synchronized(vmIds) {
        val ids = instances.map { it.info.id }
        vmIds.clear()
        vmIds.addAll(ids)
    }
    syncVms(vmIds, deletedVms, VMManager.getInstance().getInstances())

    if (BillingManager.instance.isConnected()) {
        updateVmIds(x5.WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()), vmIds)
    }
}
