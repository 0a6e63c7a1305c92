package app.backup2

internal suspend fun app.backup2.VmCacheManager.syncVms() {
    val vmInfos = com.android.vmcore.VMManager.getInstance().instances
    app.backup2.VmCacheManager.readVmIds(
        app.licenses.StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )?.let { ignored ->
        synchronized(app.backup2.VmCacheManager.ignoredVmIds) {
            app.backup2.VmCacheManager.ignoredVmIds.addAll(0, ignored)
            app.backup2.VmCacheManager.ignoredVmIds.removeAll(app.backup2.VmIdAbsentPredicate(0, vmInfos))
        }
    }
    // Every VM that exists now is recorded in the ignored list.
    synchronized(app.backup2.VmCacheManager.ignoredVmIds) {
        for (vmInfo in vmInfos) {
            val vmId = vmInfo.displayService.id
            if (!app.backup2.VmCacheManager.ignoredVmIds.contains(vmId)) {
                app.backup2.VmCacheManager.ignoredVmIds.add(vmId)
            }
        }
    }
    app.backup2.VmCacheManager.readVmIds(
        app.licenses.StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )?.let { deletedIds ->
        synchronized(app.backup2.VmCacheManager.deletedVmIds) {
            app.backup2.VmCacheManager.deletedVmIds.addAll(0, deletedIds)
            app.backup2.VmCacheManager.deletedVmIds.removeAll(
                app.backup2.VmIdAbsentPredicate(1, vmInfos),
            )
        }
    }
    app.backup2.VmCacheManager._flow.emit(vmInfos)
    val ignoredVmIdsSnapshot = app.backup2.VmCacheManager.ignoredVmIds
    val deletedVmIdsSnapshot = app.backup2.VmCacheManager.deletedVmIds
    app.backup2.VmCacheManager.saveDeletedVmIds(
        ignoredVmIdsSnapshot,
        deletedVmIdsSnapshot,
        vmInfos,
    )
    app.backup2.VmCacheManager.saveVmSnapshot(
        deletedVmIdsSnapshot,
        vmInfos,
    )
}
