/*
 * Replaces the contents of deletedVms with the config ids of the given instances, then saves those
 * ids with the manager's live instance list and logs them. Unlike the other handlers, it leaves
 * createdIds alone and never calls updateCache.
 */
package app.backup2

import app.util.StringDecoder
import com.android.vmcore.VMInstance
import com.android.vmcore.VMManager

internal suspend fun VmCacheManager.InstanceListSync(
    instances: List<VMInstance>,
) {
    // Clear and addAll share one lock, so other holders of the lock never see deletedVms half
    // rebuilt; an empty list leaves it empty.
    synchronized(deletedVms) {
        deletedVms.clear()
        deletedVms.addAll(instances.map { it.vmConfig.id })
    }
    // This shadows the parameter, so from here on instances is the manager's current list, not the
    // one passed in.
    val instances = VMManager.getInstance().instances
    VmCacheManager.saveIds(deletedVms, instances)
    VmCacheManager.log(
        StringDecoder.decode(
            byteArrayOf(
                34,
                ((-26).toByte()),
                ((-83).toByte()),
                ((-68).toByte()),
                ((-81).toByte()),
                87,
                6,
                ((-38).toByte()),
                36,
                ((-7).toByte()),
                ((-101).toByte()),
                ((-90).toByte()),
                ((-89).toByte()),
                71,
                11,
            ),
            byteArrayOf(
                82,
                ((-108).toByte()),
                ((-60).toByte()),
                ((-54).toByte()),
                ((-50).toByte()),
                52,
                127,
                ((-123).toByte()),
            ),
        ),
        deletedVms,
    )
}
