/*
 * Removes one VM's entry from BackupRestorer's shared infos map and clears its cached files. It
 * stops any running romLoader, removes the entry, publishes the remaining entries, then passes
 * three paths built from vmId to a utility call. It returns success even when there was no entry.
 */
package app.backup2

import app.licenses.StringDecoder
import java.io.File

class CacheClearer(private val vmName : String) {
    suspend fun clear(): Result<Unit> {
        val vm = BackupRestorer.infos[vmName] ?: return Result.success(Unit)
        vm.romLoader?.let {
            // Joining after cancel means the entry and files are removed only once the loader has
            // finished.
            it.cancel(null)
            it.join()
        }
        BackupRestorer.infos.remove(vmName)
        // Emitted after the removal, so holder's collectors receive the list without this VM,
        // sorted by VmInfoComparator.
        BackupRestorer.holder.emit(BackupRestorer.infos.values.toList().sortedWith(VmInfoComparator()))
        val app = BackupRestorer.appContext
        com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.`WWWWҍWWWWּҍ`(File(app.externalCacheDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + vm.vmId))
        com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.`WWWWҍWWWWּҍ`(File(app.externalCacheDir,StringDecoder.decode(byteArrayOf(), byteArrayOf()) + vm.vmId + StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.`WWWWҍWWWWּҍ`(File(app.getExternalFilesDir(null),StringDecoder.decode(byteArrayOf(), byteArrayOf()) + vm.vmId + StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        return Result.success(Unit)
    }
}
