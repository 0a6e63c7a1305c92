package app.backup2

import android.net.Uri
import com.android.vmapp.VMApp
import com.android.vmapp.data.BackupRepository
import com.android.vmcore.VMConfig
import com.android.vmcore.VMInstance
import com.android.vmcore.VMManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.coroutines.coroutineContext

// The backup engine: the backups and restores it knows, by name.
object BackupRestorer : BackupRepository() {
    @JvmField
    val infos = ConcurrentHashMap<String, VmInstanceInfo>()
    private val idleStates = listOf(BackupStatus.STOPPED, BackupStatus.STOPPING, BackupStatus.ERROR, BackupStatus.COMPLETED)

    private val infoList = MutableStateFlow<List<VmInstanceInfo>>(emptyList())

    /** Every backup the engine knows, newest first; a new list is published on each change. */
    @JvmField
    val instance: StateFlow<List<VmInstanceInfo>> = infoList.asStateFlow()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var loaded = false

    // A VM is busy while one of its backup or restore tasks has not ended.
    @JvmStatic
    fun hasActiveState(vm: VMInstance?): Boolean =
        vm != null && infos.values.any { it.instance == vm && it.loadingFlow.value !in idleStates }

    private val backupDir: File
        get() = File(VMApp.appContext.filesDir, "backups").apply { mkdirs() }

    /** Reads the backup files kept on disk, once, and publishes the list. */
    @JvmStatic
    @Synchronized
    fun init() {
        if (!loaded) {
            loaded = true
            backupDir.listFiles()?.filter { it.isFile && it.name.endsWith(".zip") }?.forEach { file ->
                val info = VmInstanceInfo(file.nameWithoutExtension, file.absolutePath, BackupType.DEFAULT, null,
                    file.lastModified(), size = file.length())
                info.setStatus(BackupStatus.COMPLETED)
                infos.putIfAbsent(info.name, info)
            }
        }
        publish()
    }

    private fun publish() {
        infoList.value = infos.values.sortedByDescending { it.timestamp }
    }

    /**
     * Starts backing up [vm] into a new zip file: its whole folder when [full], else its data only
     * (VmFileFilter type 0 or 1). The copy runs on the engine's own scope, so it goes on after the
     * screen closes; the returned info reports its state and progress.
     */
    suspend fun runInstance(vm: VMInstance, full: Boolean): VmInstanceInfo {
        init()
        val time = System.currentTimeMillis()
        val name = "${vm.config.name ?: vm.config.id}-$time"
        val file = File(backupDir, "$name.zip")
        val info = VmInstanceInfo(name, file.absolutePath, BackupType.DEFAULT, full, time, vm)
        info.vmConfig = vm.config
        info.setStatus(BackupStatus.STARTING)
        infos[name] = info
        publish()
        info.romLoader = scope.launch {
            try {
                info.setStatus(BackupStatus.RUNNING)
                zip(info, File(vm.config.serverUrl), file, VmFileFilter(info, if (full) 0 else 1))
                info.setStatus(BackupStatus.COMPLETED)
            } catch (e: kotlinx.coroutines.CancellationException) {
                file.delete()
                info.setStatus(BackupStatus.STOPPED)
            } catch (e: Exception) {
                file.delete()
                info.backupError = BackupException(BackupErrorCode.BACKUP_FAILED, e.message, e)
                info.setStatus(BackupStatus.ERROR)
            }
            publish()
        }
        return info
    }

    private suspend fun zip(info: VmInstanceInfo, root: File, out: File, filter: VmFileFilter) {
        val files = root.walkTopDown().filter { it.isFile && filter.accept(it) }.toList()
        ZipOutputStream(out.outputStream().buffered()).use { zip ->
            files.forEachIndexed { index, file ->
                while (info.loadingFlow.value == BackupStatus.PAUSED) delay(200)
                coroutineContext.ensureActive()
                zip.putNextEntry(ZipEntry(file.relativeTo(root).path))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
                info.progressState.value = (index + 1) * 100 / files.size
            }
        }
        info.progressState.value = 100
    }

    /** Resumes the paused backup [name]. */
    suspend fun restoreEnabled(name: String): Any? = setPaused(name, false)

    /** Pauses the running backup [name]. */
    suspend fun restoreDisabled(name: String): Any? = setPaused(name, true)

    // The outcome as a Result: a backup that is not found or not in the other state fails.
    private fun setPaused(name: String, paused: Boolean): Any? = runCatching {
        val info = infos[name] ?: throw BackupException(BackupErrorCode.NOT_FOUND, name, null)
        val from = if (paused) BackupStatus.RUNNING else BackupStatus.PAUSED
        if (info.loadingFlow.value != from) throw BackupException(BackupErrorCode.INVALID_STATE, name, null)
        info.setStatus(if (paused) BackupStatus.PAUSED else BackupStatus.RUNNING)
    }

    /** Stops the backup [name]; its partial file is removed. */
    fun cancel(name: String): Any? {
        infos[name]?.let { it.setStatus(BackupStatus.STOPPING); it.romLoader?.cancel() }
        return Unit
    }

    /** Removes the backup [name] and its file. */
    suspend fun delete(name: String): Any? = withContext(Dispatchers.IO) {
        infos.remove(name)?.let { it.romLoader?.cancel(); File(it.path).delete() }
        publish()
    }

    /** Copies a picked backup file into the backup folder and lists it. */
    suspend fun importUri(uri: Uri): VmInstanceInfo = withContext(Dispatchers.IO) {
        init()
        val time = System.currentTimeMillis()
        val name = "import-$time"
        val file = File(backupDir, "$name.zip")
        VMApp.appContext.contentResolver.openInputStream(uri).use { input ->
            input ?: throw BackupException(BackupErrorCode.UNRESOLVED_URI, uri.toString(), null)
            file.outputStream().use { input.copyTo(it) }
        }
        val info = VmInstanceInfo(name, file.absolutePath, BackupType.FROM_URI, null, time, uri = uri, size = file.length())
        info.setStatus(BackupStatus.COMPLETED)
        infos[name] = info
        publish()
        info
    }

    /** Unpacks the backup [name] into a new VM made from [config]; returns the new VM's id. */
    suspend fun restoreFull(name: String, config: VMConfig?): Int = withContext(Dispatchers.IO) {
        val info = infos[name] ?: throw BackupException(BackupErrorCode.NOT_FOUND, name, null)
        val source = config ?: info.vmConfig ?: throw BackupException(BackupErrorCode.ERROR_CONFIG, name, null)
        val copy = Gson().let { it.fromJson(it.toJson(source), VMConfig::class.java) }
        copy.id = 0
        val vm = VMManager.getInstance().createInstance(copy)
        val root = File(vm.config.serverUrl).apply { mkdirs() }
        ZipInputStream(File(info.path).inputStream().buffered()).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entry ->
                val target = File(root, entry.name)
                if (!target.canonicalPath.startsWith(root.canonicalPath + File.separator)) return@forEach
                if (entry.isDirectory) target.mkdirs() else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
            }
        }
        vm.config.id
    }
}
