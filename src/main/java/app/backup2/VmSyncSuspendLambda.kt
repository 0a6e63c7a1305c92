/*
 * Refreshes the cached VM ID lists from the live VM list. Stored IDs are merged into cachedIds and
 * deletedVms under each list's own lock, then pruned with VmIdAbsentPredicate, and every current
 * VM ID is added to cachedIds. After that the VM list is emitted on flowOne, and only then are the
 * cache updated and the IDs saved.
 */
package app.backup2

internal suspend fun app.backup2.VmCacheManager.syncVms() {
    val vmInfos = com.android.vmcore.VMManager.getInstance().instances
    app.backup2.VmCacheManager.readIds(
        app.licenses.StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )?.let { ignored ->
        synchronized(app.backup2.VmCacheManager.cachedIds) {
            // Index 0 puts the stored IDs ahead of the entries already held in memory.
            app.backup2.VmCacheManager.cachedIds.addAll(0, ignored)
            app.backup2.VmCacheManager.cachedIds.removeAll(app.backup2.VmIdAbsentPredicate(vmInfos))
        }
    }
    // Every VM that exists now is recorded in the ignored list.
    synchronized(app.backup2.VmCacheManager.cachedIds) {
        for (vmInfo in vmInfos) {
            val vmId = vmInfo.config.id
            // The contains check stops this loop from appending an ID that is already in the list.
            if (!app.backup2.VmCacheManager.cachedIds.contains(vmId)) {
                app.backup2.VmCacheManager.cachedIds.add(vmId)
            }
        }
    }
    app.backup2.VmCacheManager.readIds(
        app.licenses.StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )?.let { deletedIds ->
        synchronized(app.backup2.VmCacheManager.deletedVms) {
            app.backup2.VmCacheManager.deletedVms.addAll(0, deletedIds)
            app.backup2.VmCacheManager.deletedVms.removeAll(
                app.backup2.VmIdAbsentPredicate(vmInfos),
            )
        }
    }
    app.backup2.VmCacheManager.flowOne.emit(vmInfos)
    // These are plain references to the live lists, not copies.
    val ignoredVmIdsSnapshot = app.backup2.VmCacheManager.cachedIds
    val deletedVmIdsSnapshot = app.backup2.VmCacheManager.deletedVms
    app.backup2.VmCacheManager.updateCache(
        ignoredVmIdsSnapshot,
        deletedVmIdsSnapshot,
        vmInfos,
    )
    app.backup2.VmCacheManager.saveIds(
        deletedVmIdsSnapshot,
        vmInfos,
    )
}
