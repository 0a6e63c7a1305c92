package app.backup2

import com.google.android.play.core.oblanex.throwOnFailure
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream
import java.io.File
import java.io.FileFilter
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

// The backup engine: the backups and restores it knows, by name.
object BackupRestorer : BackupRepository() {
    @JvmField
    val infos = ConcurrentHashMap<String, VmInstanceInfo>()
    private val idleStates = listOf(BackupStatus.STOPPED, BackupStatus.STOPPING, BackupStatus.ERROR, BackupStatus.COMPLETED)

    private val infoList = MutableStateFlow<List<VmInstanceInfo>>(emptyList())

    const val TAG = "BackupRestorer"
    const val LOG_TAG = TAG

    // Other names the backup code uses for the map of backups, its published list, the engine and the app.
    val instances get() = infos
    val instanceInfoMap get() = infos
    val holder get() = infoList
    val infoStore get() = this
    val appContext: Context get() = VMApp.appContext

    /** Backups recorded by CreateBackupAction, for the one who runs them. */
    val backupEvents = MutableSharedFlow<VmInstanceInfo>()

    /** Every backup the engine knows, newest first; a new list is published on each change. */
    @JvmField
    val instance: StateFlow<List<VmInstanceInfo>> = infoList.asStateFlow()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var loaded = false

    // A VM is busy while one of its backup or restore tasks has not ended.
    @JvmStatic
    fun hasActiveState(vm: VMInstance?): Boolean =
        vm != null && infos.values.any { it.instance == vm && it.loadingFlow.value !in idleStates }

    /** CreateBackupAction's name for [hasActiveState]. */
    fun isActive(vm: VMInstance?): Boolean = hasActiveState(vm)

    private val backupDir: File
        get() = File(appContext.filesDir, "backups").apply { mkdirs() }

    /** Reads the backup files kept on disk, once, and publishes the list. */
    @JvmStatic
    @Synchronized
    fun init() {
        if (!loaded) {
            loaded = true
            backupDir.listFiles()?.filter { it.isFile && it.name.endsWith(".zip") }?.forEach { file ->
                val info = listFile(file, BackupType.DEFAULT, null)
                infos.putIfAbsent(info.name, info)
            }
        }
        publish()
    }

    private fun publish() {
        infoList.value = infos.values.sortedWith(ReverseTimestampComparator())
    }

    /**
     * Starts backing up [vm] into a new zip file: its whole folder when [full], else its data only
     * (VmFileFilter type 0 or 1). The copy runs on the engine's own scope, so it goes on after the
     * screen closes; the returned info reports its state and progress.
     */
    suspend fun runInstance(vm: VMInstance, full: Boolean): VmInstanceInfo {
        init()
        val time = System.currentTimeMillis()
        val name = sanitizeFileName("${vm.config.name ?: vm.config.id}-$time")
        val file = File(backupDir, "$name.zip")
        val info = VmInstanceInfo(name, file.absolutePath, BackupType.DEFAULT, full, time, vm)
        info.vmConfig = vm.config
        info.setStatus(BackupStatus.STARTING)
        infos[name] = info
        publish()
        info.romLoader = scope.launch { InstanceLoader(info).load(this) }
        return info
    }

    /** Runs the backup [info] into its file; its state tells how it ended. InstanceLoader gives it its job and channel. */
    suspend fun awaitInstance(info: VmInstanceInfo) {
        val file = File(info.path)
        try {
            info.setStatus(BackupStatus.RUNNING)
            backupInstance(info, file)
            coroutineContext.ensureActive() // a stop during the last file's copy ends it stopped, not completed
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

    /** InstanceLoadContinuation's name for [awaitInstance]. */
    @JvmStatic
    suspend fun loadInstances(info: VmInstanceInfo) = awaitInstance(info)

    /**
     * Zips the VM of [info] into [out], with its manifest, which [info] then keeps: the backup, its time, app, VM id
     * and device, its path, type and VM config (backups are not encrypted or checksummed here: those fields are empty).
     */
    suspend fun backupInstance(info: VmInstanceInfo, out: File) {
        val manifest = BackupManifest(info.name, info.timestamp, appContext.packageName,
            info.instance?.config?.id?.toString().orEmpty(), Build.MODEL.orEmpty(), "", "", "", "",
            version = out.absolutePath, full = info.autoStart, config = info.vmConfig)
        ZipArchiveOutputStream(out).use {
            (ZipStreamCloseContinuation(info, null) as suspend (ZipArchiveOutputStream) -> Any?)(it)
            it.putArchiveEntry(ZipArchiveEntry(MANIFEST))
            it.write(Gson().toJson(manifest).toByteArray())
            it.closeArchiveEntry()
        }
        info.manifest = manifest.copy(createdAt = out.length())
    }

    /** The name of the manifest entry in a backup file. */
    private const val MANIFEST = "manifest.json"

    /**
     * The backup kept in [file] as it is listed: its type, time and VM as its manifest tells, the file's own path and
     * size. A file without a manifest has the file's time and an empty one, and is listed as failed (no type to restore as).
     */
    private fun listFile(file: File, type: BackupType, uri: Uri?): VmInstanceInfo {
        val manifest = runCatching {
            ZipFile(file).use { zip ->
                zip.getEntry(MANIFEST)?.let {
                    zip.getInputStream(it).reader().use { r -> Gson().fromJson(r, BackupManifest::class.java) }
                }
            }
        }.getOrNull() ?: BackupManifest(file.nameWithoutExtension, file.lastModified(), "", "", "", "", "", "", "")
        val info = VmInstanceInfo(file.nameWithoutExtension, file.absolutePath, type, manifest.full, manifest.timestamp,
            uri = uri, size = file.length())
        info.vmConfig = manifest.config
        info.manifest = manifest.copy(version = file.absolutePath, createdAt = file.length())
        info.setStatus(if (manifest.full == null) BackupStatus.ERROR else BackupStatus.COMPLETED)
        return info
    }

    /** SuspendResumeContinuation's name for the backup of [info] into its own file. */
    suspend fun extractAndInstall(info: VmInstanceInfo) = backupInstance(info, File(info.path))

    /**
     * Writes the VM files of [info] into [zip]: its whole folder when it is a full backup (autoStart holds that),
     * else its data only (VmFileFilter type 0 or 1); waits while the backup is paused.
     */
    @JvmStatic
    suspend fun extractAndInstall(info: VmInstanceInfo, zip: ZipArchiveOutputStream) {
        val root = File(info.instance!!.config.serverUrl)
        val filter = VmFileFilter(info, if (info.autoStart == true) 0 else 1)
        val files = root.walkTopDown().filter { it.isFile && filter.accept(it) }.toList()
        val buffer = ByteArray(8192)
        val base = Ref.IntRef()
        val weight = Ref.IntRef()
        files.forEachIndexed { index, file ->
            while (info.loadingFlow.value == BackupStatus.PAUSED) delay(200)
            base.element = index * 100 / files.size
            weight.element = (index + 1) * 100 / files.size - base.element
            extractAndInstallStep(info, zip, file, file.relativeTo(root).path, base, weight, file.length(), buffer)
        }
        info.progressState.value = 100
    }

    /** Writes [file] into [zip] as the entry [name]; the progress of [info] goes from base by weight as it is read. */
    suspend fun extractAndInstallStep(info: VmInstanceInfo, zip: ZipArchiveOutputStream, file: File, name: String,
                                      base: Ref.IntRef, weight: Ref.IntRef, total: Long?, buffer: ByteArray) {
        coroutineContext.ensureActive()
        zip.putArchiveEntry(ZipArchiveEntry(file, name))
        file.inputStream().use { copy(it, zip, buffer, CacheQuotaUpdater(info, base, weight, total ?: file.length())) }
        zip.closeArchiveEntry()
    }

    private fun copy(input: InputStream, out: java.io.OutputStream, buffer: ByteArray, progress: ((Long) -> Unit)?) {
        var done = 0L
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            out.write(buffer, 0, n)
            done += n
            progress?.invoke(done)
        }
    }

    /**
     * Copies [input] into the file [name] in the folder [dir], telling [progress] (a (Long) -> Unit) the bytes
     * written; answers the file. A resumption through FileWriteContinuation answers the outcome it carries.
     */
    @Suppress("UNCHECKED_CAST")
    fun writeToFile(input: InputStream?, dir: Any?, progress: Any?, name: String?, continuation: Continuation<Any?>): Any? {
        if (continuation is FileWriteContinuation && continuation.label < 0) {
            continuation.label -= Int.MIN_VALUE
            return continuation.result.getOrThrow()
        }
        val file = File(dir as File, name!!)
        file.outputStream().use { copy(input!!, it, ByteArray(8192), progress as ((Long) -> Unit)?) }
        return file
    }

    /** [writeToFile] of [input] read through [cipher] (a javax.crypto.Cipher); CipherCopyContinuation resumes it. */
    fun copyWithCipher(input: InputStream?, cipher: Any?, dir: Any?, name: String?, continuation: Continuation<Any?>): Any? {
        if (continuation is CipherCopyContinuation && continuation.label < 0) {
            continuation.label -= Int.MIN_VALUE
            return continuation.result.getOrThrow()
        }
        return writeToFile(CipherInputStream(input, cipher as Cipher), dir, null, name, continuation)
    }

    /**
     * Calls [action] on each file under [dir] that [filter] accepts; answers how many. A resumption through
     * FileFilterScan answers the outcome it carries.
     */
    fun scanFiles(dir: File?, filter: FileFilter?, action: ((File) -> Any?)?, continuation: Continuation<Any?>): Any? {
        if (continuation is FileFilterScan && continuation.stateBits < 0) {
            continuation.stateBits -= Int.MIN_VALUE
            return (continuation.result as Result<*>).getOrThrow()
        }
        var count = 0
        dir!!.walkTopDown().filter { it.isFile && filter?.accept(it) != false }.forEach { action?.invoke(it); count++ }
        return count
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

    /** Removes the backup [name] (its task stopped first, as CacheClearer does) and its file; answers the outcome as a Result. */
    suspend fun delete(name: String): Any? = withContext(Dispatchers.IO) {
        val path = infos[name]?.path
        CacheClearer(name).clear().also { path?.let { File(it).delete() } }
    }

    /** The delete dialog's name for [delete]. */
    suspend fun fetchPack(name: String): Any? = delete(name)

    /** Lists [info] (UriBackupCoroutine records a picked file this way). */
    fun saveInfo(info: VmInstanceInfo) {
        infos[info.name] = info
        publish()
    }

    /** The display name and size of the picked file [uri], or null when it can't be read. */
    fun resolveUri(uri: Uri): Pair<String, Long?>? =
        appContext.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { cursor.getString(it) }
            val size = cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 && !cursor.isNull(it) }?.let { cursor.getLong(it) }
            (name ?: uri.lastPathSegment ?: return null) to size
        }

    /** A file name made from [name]: characters a file name can't hold become '_'. */
    fun sanitizeFileName(name: String): String = name.replace(Regex("[\\\\/:*?\"<>|]"), "_")

    /** UriBackupCoroutine's name for [sanitizeFileName]. */
    fun buildFileName(name: String): String = sanitizeFileName(name)

    /** Lists the picked backup file [uri] where it is (UriBackupCoroutine); answers the outcome as a Result. */
    suspend fun scanInstances(uri: Uri): Any? = backupUri(uri)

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
        val info = listFile(file, BackupType.FROM_URI, uri)
        infos[name] = info
        publish()
        info
    }

    /** [restoreFull] of the backup [name] into a VM like its own; answers the outcome as a Result. */
    suspend fun restoreAll(name: String): Any? = runCatching { restoreFull(name, null) }

    /** [restoreFull] as RestoreContinuation re-enters it: a resumption answers the outcome it carries. */
    fun restoreSuspend(name: String?, config: VMConfig?, continuation: Continuation<Any?>): Any? {
        if (continuation is RestoreContinuation && continuation.flags < 0) {
            continuation.flags -= Int.MIN_VALUE
            return continuation.result.also { throwOnFailure(it) }
        }
        return suspend { restoreFull(name!!, config) }.startCoroutineUninterceptedOrReturn(continuation)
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
                if (entry.name == MANIFEST) return@forEach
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

/** CreateBackupAction's name for the backup engine. */
typealias BackupManager = BackupRestorer

/** CacheClearer's name for the newest-first order of backups. */
typealias VmInfoComparator = InstalledAppOrderComparator
