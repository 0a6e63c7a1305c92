package roms

import app.rom2.RomDescriptor
import app.rom2.RomRegistry
import app.rom2.RomStore
import android.net.Uri
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.play.core.oblanex.d_2
import loader.RomLoader
import com.android.vmapp.rom.RomModel
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import text.StringCipher
import app.rom2.RomListFetcher
import app.rom2.loadRomConfig
import com.android.vmapp.rom.Asset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/** The ROM catalogue (built-ins, then Remote Config's list, then imported files) and the installed ROMs' configs. */
object RomRepository {
    /** Where the ROMs' asset scans run (RomCacheLoadCoroutine launches them here). */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Each ROM's latest descriptor by rom id, collected by its row in the ROM list. */
    @JvmField val cache = HashMap<String, MutableStateFlow<RomDescriptor>>()

    /** A new cache's first value: nothing known about the ROM yet. */
    @JvmStatic val cacheSource: RomDescriptor get() = RomDescriptor(0)

    /** Hands a ROM's new descriptor to its row. */
    fun publish(romId: String, descriptor: RomDescriptor) {
        synchronized(cache) { cache.getOrPut(romId) { MutableStateFlow(cacheSource) } }.value = descriptor
    }

    /** The catalogue as the ROM list collects it (RomViewModel builds its rows from each value). */
    val copier: Flow<Result<List<RomModel>>> = flow { emit(loadCatalog(null, null)) }

    /** The installed ROM one of whose assets is [asset], if any. */
    fun find(asset: Asset): RomDescriptor? = loadCatalog().firstOrNull { asset in it.rom_asset }?.let { findRom(it.rom_id) }

    /** Imports the picked ROM file (for [model], or as a ROM of its own). */
    @JvmName("fetchModelFromUri")
    suspend fun fetchModelFromUri(model: RomModel?, uri: android.net.Uri): Result<RomModel?> = loadRomConfig(uri, model)

    /** The catalogue with Remote Config's list read by RomListFetcher, off the main thread. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("loadCatalog")
    suspend fun loadCatalog(source: Any?, filter: Any?): Result<List<RomModel>> = runCatching {
        catalogOf(withContext(Dispatchers.IO, RomListFetcher(2, null)) as List<RomModel>)
    }

    /** Scans every catalogue ROM's assets again (their rows follow through the cache). */
    @JvmName("loadRom")
    suspend fun loadRom(source: Any?): Result<Unit> = runCatching { for (model in loadCatalog()) app.rom2.scanRomAssets(model) }

    /** The installed descriptor of the ROM with [romId] ([source] unused). */
    @JvmName("resolveRom")
    suspend fun resolveRom(romId: String?, source: Any?): Result<RomDescriptor?> = runCatching { romId?.let { findRom(it) } }

    /** The whole catalogue, loaded off the main thread. */
    @JvmStatic suspend fun fetchRepository(repository: RomRepository): List<RomModel> = withContext(Dispatchers.IO) { repository.loadCatalog() }

    fun loadCatalog(): List<RomModel> {
        val json = Firebase.remoteConfig.getString(StringCipher.decode(ByteArray(0), ByteArray(0)))
        val remote = if (json.isEmpty()) emptyList() else runCatching {
            Gson().fromJson<List<RomModel>>(json, object : TypeToken<List<RomModel>>() {}.type)
        }.getOrDefault(emptyList())
        return catalogOf(remote)
    }

    /** The built-in ROMs, then [remote] (Remote Config's list), then imported files. */
    private fun catalogOf(remote: List<RomModel>): List<RomModel> {
        val all = LinkedHashMap<String, RomModel>()
        @Suppress("UNCHECKED_CAST")
        (RomRegistry().romModels as Map<String, RomModel>).values.forEach { all[it.rom_id] = it }
        remote.forEach { all[it.rom_id] = it }
        RomStore.importedModels().forEach { all.putIfAbsent(it.rom_id, it) }
        return all.values.toList()
    }

    fun findRom(romId: String): RomDescriptor? {
        val model = loadCatalog().firstOrNull { it.rom_id == romId } ?: return null
        val file = RomStore.configFile(model)
        val config = if (file.exists()) runCatching { RomStore.readConfig(file) }.getOrNull() else null
        return config?.let { RomDescriptor(7, file.length(), file.lastModified(), file.name, 0, it, model.rom_asset.firstOrNull()) }
    }

    /** Stops the pending pack downloads of the model's assets (the ROM list's cancel action). */
    @JvmName("loadModel")
    suspend fun loadModel(model: RomModel): Result<Unit> = runCatching {
        (y1_2.`WWWoࠟWWWoॣࠟ`() as d_2).manager.cancel(model.rom_asset.mapNotNull { Uri.parse(it.uri).host })
        Unit
    }

    /** Fetches the pack of the model's first asset again. */
    @JvmName("fetchModel")
    suspend fun fetchModel(model: RomModel): Result<Unit> =
        model.rom_asset.firstOrNull()?.let { RomLoader.load(model, it) } ?: Result.success(Unit)
}
