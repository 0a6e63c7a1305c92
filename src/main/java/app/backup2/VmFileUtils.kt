package app.backup2

import com.android.vmcore.VMInstance
import java.io.File

/** Which files of a VM's folder a backup takes (used by [VmFileFilter]). */
object VmFileUtils {
    /** Whether [file] is the VM's folder or lies in it; with [nested] false only the folder and its direct children count. */
    @JvmStatic
    fun checkFiles(vm: VMInstance, file: File, nested: Boolean): Boolean {
        val root = vm.config.serverUrl ?: return false
        val path = file.absolutePath
        if (path == root) return true
        if (!path.startsWith(root.trimEnd('/') + "/")) return false
        return nested || file.parentFile?.absolutePath == root
    }

    /** Files under one of the VM's sandbox paths are never backed up. */
    @JvmStatic
    fun isExcluded(vm: VMInstance, file: File): Boolean =
        vm.sandboxPaths.any { isUnder(file.absolutePath, it) }

    /** The VM's cache folder is rebuilt on boot, so it is left out. */
    @JvmStatic
    fun isIgnored(vm: VMInstance, file: File): Boolean {
        val cache = vm.config.cacheDir
        return !cache.isNullOrEmpty() && isUnder(file.absolutePath, cache)
    }

    /** Whether [path] is one of the paths the VM watches, or lies under one. */
    @JvmStatic
    fun containsPath(vm: VMInstance, path: String): Boolean =
        vm.watchedPaths.any { isUnder(path, it) }

    private fun isUnder(path: String, dir: String): Boolean =
        path == dir || path.startsWith(dir.trimEnd('/') + "/")
}
