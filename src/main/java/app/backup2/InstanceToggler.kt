/*
 * Moves one instance's config id between the deletedVms and createdIds collections, then rebuilds
 * the cache, saves the ids and logs the result. The deletedVms step decides whether anything
 * happens: a request that changes nothing returns before createdIds, the cache or storage are
 * touched. Each collection has its own lock, so the two updates are not atomic with respect to
 * each other.
 */
package app.backup2

import app.util.StringDecoder
import com.android.vmapp.billing.BillingManager
import com.android.vmcore.VMInstance
import com.android.vmcore.VMManager

internal suspend fun VmCacheManager.InstanceToggler(
    instance: VMInstance,
    enabled: Boolean,
) {
    synchronized(deletedVms) {
        // By this code, an id found in deletedVms means the instance counts as enabled: a hit with
        // enabled=false removes it, and a miss with enabled=true appends it.
        val index = deletedVms.indexOf(instance.vmConfig.id)
        // Leave everything untouched when the instance is already in the requested state
        if (index != -1) {
            if (enabled) {
                return
            } else {
                // Removing by the found index drops only the first occurrence of the id.
                deletedVms.removeAt(index)
            }
        } else if (!enabled) {
            return
        } else {
            deletedVms.add(instance.vmConfig.id)
        }
    }
    synchronized(cachedIds) {
        // Because the id is removed first, disabling puts it back into createdIds, while enabling
        // only takes it out.
        cachedIds.remove(instance.vmConfig.id)
        if (!enabled) {
            cachedIds.add(instance.vmConfig.id)
        }
    }
    val instances = VMManager.getInstance().instances
    VmCacheManager.updateCache(
        cachedIds = cachedIds,
        deletedIds = deletedVms,
        instances = instances,
    )
    // saveIds runs after updateCache, so the saved ids match the ones the cache was just rebuilt
    // from.
    VmCacheManager.saveIds(deletedVms, instances)
    if (BillingManager.instance.hasAccess()) {
        VmCacheManager.log(
            StringDecoder.decode(
                byteArrayOf(
                    ((-26).toByte()),
                    ((-78).toByte()),
                    ((-27).toByte()),
                    ((-107).toByte()),
                    123,
                    44,
                    77,
                    ((-107).toByte()),
                    ((-49).toByte()),
                    ((-77).toByte()),
                    ((-45).toByte()),
                    ((-119).toByte()),
                    125,
                ),
                byteArrayOf(
                    ((-112).toByte()),
                    ((-33).toByte()),
                    ((-70).toByte()),
                    ((-6).toByte()),
                    9,
                    72,
                    40,
                    ((-25).toByte()),
                ),
            ),
            cachedIds,
        )
    }
    // deletedVms is logged on every real state change, while createdIds above is logged only when
    // the billing check passes.
    VmCacheManager.log(
        StringDecoder.decode(
            byteArrayOf(
                ((-41).toByte()),
                ((-5).toByte()),
                ((-97).toByte()),
                ((-68).toByte()),
                70,
                84,
                6,
                34,
                ((-47).toByte()),
                ((-28).toByte()),
                ((-87).toByte()),
                ((-90).toByte()),
                78,
                68,
                11,
            ),
            byteArrayOf(
                ((-89).toByte()),
                ((-119).toByte()),
                ((-10).toByte()),
                ((-54).toByte()),
                39,
                55,
                127,
                125,
            ),
        ),
        deletedVms,
    )
}
