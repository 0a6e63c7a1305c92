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

/** The ROM catalogue (built-ins, then Remote Config's list, then imported files) and the installed ROMs' configs. */
object RomRepository {
    fun loadCatalog(): List<RomModel> {
        val all = LinkedHashMap<String, RomModel>()
        @Suppress("UNCHECKED_CAST")
        (RomRegistry().romModels as Map<String, RomModel>).values.forEach { all[it.rom_id] = it }
        val json = Firebase.remoteConfig.getString(StringCipher.decode(ByteArray(0), ByteArray(0)))
        if (json.isNotEmpty()) runCatching {
            Gson().fromJson<List<RomModel>>(json, object : TypeToken<List<RomModel>>() {}.type).forEach { all[it.rom_id] = it }
        }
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
