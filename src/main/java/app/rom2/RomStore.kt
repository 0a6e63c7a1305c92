package app.rom2

import android.content.Context
import android.net.Uri
import com.android.vmapp.VMApp
import com.android.vmapp.rom.Asset
import com.android.vmapp.rom.RomException
import com.android.vmapp.rom.RomModel
import com.android.vmcore.RomConfig
import com.google.android.play.core.oblanex.throwOnFailure
import com.google.gson.Gson
import roms.RomRepository
import java.io.File
import kotlin.coroutines.Continuation

/** Told of every descriptor an asset loader builds (RomStore keeps it). */
interface RomDescriptorListener

/** Told how far an import has copied (percent). */
fun interface RomLoadListener {
    fun onLoadProgress(name: String, percent: Int)
}

@JvmField var onLoadListener: RomLoadListener? = null

/**
 * The ROM models and where installed ROMs are kept: files/roms/<rom id>/config.json holds the installed ROM's
 * config (Gson, by field name), model.json the model of an imported ROM, and the imported file itself.
 * Also named RomModelStore (the launch gate) and RomAdapter (the asset loader's listener).
 */
object RomStore : RomDescriptorListener {
    val app: Context get() = VMApp.appContext

    private fun dir(romId: String) = File(File(app.filesDir, "roms"), romId)

    fun configFile(model: RomModel) = File(dir(model.rom_id), "config.json")

    /** Reads and writes of the configs take turns: rows scan the same ROM at once, and a half-written config read as broken removed the ROM. */
    @Synchronized
    fun readConfig(file: File): RomConfig = Gson().fromJson(file.readText(), RomConfig::class.java)

    /** Keeps the descriptor's config for the model; a descriptor without one removes the installed ROM. */
    @Synchronized
    fun saveDescriptor(model: RomModel, descriptor: RomDescriptor) {
        RomRepository.publish(model.rom_id, descriptor)
        val file = configFile(model)
        val config = descriptor.config
        // A blank id (a hidden one) has no folder of its own: its folder would be the roms root
        if (config == null) { if (model.rom_id.isNotEmpty()) file.parentFile?.deleteRecursively(); return }
        file.parentFile?.mkdirs()
        file.writeText(Gson().toJson(config))
        if (descriptor.asset == null && findById(model.rom_id) == null) File(file.parentFile, "model.json").writeText(Gson().toJson(model))
    }

    /** Models of ROMs imported from files (not in the catalogue). */
    fun importedModels(): List<RomModel> = File(app.filesDir, "roms").listFiles().orEmpty().mapNotNull { d ->
        File(d, "model.json").takeIf { it.exists() }?.let { runCatching { Gson().fromJson(it.readText(), RomModel::class.java) }.getOrNull() }
    }

    val roms: List<RomModel> get() = RomRepository.loadCatalog()

    private val packLoader by lazy { RomAssetLoader() }

    /** The loader of a ROM asset: assets are delivered as asset packs (one loader follows them all). */
    fun assetLoaderFor(asset: Asset): RomAssetLoader? = packLoader

    fun findById(romId: String?): RomModel? = roms.firstOrNull { it.rom_id == romId }

    fun findDescriptor(romId: String?): RomDescriptor? = romId?.let { RomRepository.findRom(it) }

    /** The installed ROM came from a file the user imported: the catalogue can't repair it. */
    fun isRepairable(romId: String?): Boolean = findDescriptor(romId)?.let { it.asset == null } ?: false

    fun update(model: RomModel, descriptor: RomDescriptor) {
        RomRepository.publish(model.rom_id, descriptor)
        if (descriptor.status == 7 && descriptor.config != null) saveDescriptor(model, descriptor)
    }

    /**
     * The import as its compiled continuation (RomFetchContinuation) enters it: a resumption answers the outcome it
     * resumed with; else the file is copied at once (downloadRom does not suspend).
     */
    fun importRom(store: RomStore, uri: Uri?, model: RomModel?, name: String?, size: Long, progress: ((Long) -> Unit)?, continuation: Continuation<Any?>): Any? {
        if (continuation is RomFetchContinuation && continuation.label < 0) {
            continuation.label -= Int.MIN_VALUE
            return continuation.result.also { throwOnFailure(it) }
        }
        return store.downloadRom(model, uri!!, name!!, size, progress ?: {})
    }

    /** Copies the picked ROM file into its folder, reporting the percent copied; answers its config. */
    fun downloadRom(model: RomModel?, uri: Uri, name: String, size: Long, progress: (Long) -> Unit): RomConfig {
        if (name.isBlank()) throw RomException(9, name, null)
        val id = model?.rom_id ?: name.substringBeforeLast('.')
        val target = File(dir(id), name)
        target.parentFile!!.mkdirs()
        if (target.parentFile!!.usableSpace in 1 until size) throw RomException(5, target.parent, null)
        val input = app.contentResolver.openInputStream(uri) ?: throw RomException(4, uri.toString(), null)
        var copied = 0L
        input.use { i -> target.outputStream().use { o ->
            val buffer = ByteArray(65536)
            while (true) {
                val n = i.read(buffer)
                if (n < 0) break
                o.write(buffer, 0, n)
                copied += n
                if (size > 0) progress(copied * 100 / size)
            }
        } }
        if (size > 0 && copied != size) throw RomException(1, name, null)
        return RomConfig().apply {
            romId = id
            this.name = model?.rom_name ?: id
            versionCode = model?.rom_version ?: 0
            version = versionCode.toString()
            path = target.absolutePath
            url = ""
            checksum = ""
            abis = if (model == null || model.support_a64) arrayOf("arm64-v8a") else arrayOf("armeabi-v7a")
            bootArgs = arrayOf()
            enabled = true
        }
    }
}
