/*
 * Records a newly created instance's config id in createdIds, then hands the live instance list to
 * assetCopier and rebuilds the cache from createdIds, deletedVms and that list. The id is added
 * before the list is read, so updateCache sees the new id together with the current instances.
 * When the billing access check passes, createdIds is also logged with a decoded message.
 */
package app.backup2

import app.util.StringDecoder
import com.android.vmapp.billing.BillingManager
import com.android.vmcore.VMManager
import com.android.vmcore.event.VMCreationEvent

internal suspend fun VmCacheManager.CreationEventCollector(
    event: VMCreationEvent,
) {
    // Adding under the createdIds lock keeps this write from interleaving with InstanceToggler,
    // which changes the same collection under the same lock.
    synchronized(cachedIds) {
        cachedIds.add(event.instance.vmConfig.id)
    }
    val instances = VMManager.getInstance().instances
    flowOne.emit(instances)
    VmCacheManager.updateCache(
        cachedIds = cachedIds,
        deletedIds = deletedVms,
        instances = instances,
    )
    if (BillingManager.instance.hasAccess()) {
        VmCacheManager.log(
            StringDecoder.decode(
                byteArrayOf(
                    44,
                    ((-117).toByte()),
                    31,
                    5,
                    78,
                    ((-109).toByte()),
                    ((-98).toByte()),
                    55,
                    5,
                    ((-118).toByte()),
                    41,
                    25,
                    72,
                ),
                byteArrayOf(
                    90,
                    ((-26).toByte()),
                    64,
                    106,
                    60,
                    ((-9).toByte()),
                    ((-5).toByte()),
                    69,
                ),
            ),
            cachedIds,
        )
    }
}
