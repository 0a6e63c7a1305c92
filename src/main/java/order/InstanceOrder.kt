package order

import app.backup2.VmCacheManager
import com.android.vmcore.VMInstance
import com.android.vmcore.VMManager

/** The order of the hidden VMs: the privacy list's cards were dragged into a new order, which its id list takes and saves. */
object InstanceOrder {
    val dispatcher = VmCacheManager.ioDispatcher

    suspend fun save(instances: List<VMInstance>) {
        val ids = VmCacheManager.deletedVms
        synchronized(ids) {
            val shown = instances.map { it.config.id }.filter { it in ids }
            val rest = ids.filter { it !in shown }
            ids.clear()
            ids.addAll(shown)
            ids.addAll(rest)
        }
        VmCacheManager.saveIds(ids, VMManager.getInstance().instances)
    }
}
