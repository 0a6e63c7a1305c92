package order

import app.backup2.InstanceListSync
import app.backup2.VmCacheManager
import com.android.vmcore.VMInstance

/** The order of the hidden VMs: the privacy list's cards were dragged into a new order, which its id list takes and saves. */
object InstanceOrder {
    val dispatcher = VmCacheManager.ioDispatcher

    suspend fun save(instances: List<VMInstance>) = VmCacheManager.InstanceListSync(instances)
}
