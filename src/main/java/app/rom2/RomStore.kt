package app.rom2

import android.content.Context
import com.android.vmapp.VMApp
import com.android.vmapp.rom.RomModel
import com.android.vmcore.RomConfig
import com.google.gson.Gson
import java.io.File

/** Where installed ROMs are kept: files/roms/<rom id>/config.json holds the installed ROM's config (Gson, by field name). */
object RomStore {
    val app: Context get() = VMApp.appContext

    fun configFile(model: RomModel) = File(File(app.filesDir, "roms"), model.rom_id + "/config.json")

    fun readConfig(file: File): RomConfig = Gson().fromJson(file.readText(), RomConfig::class.java)

    fun saveDescriptor(model: RomModel, descriptor: RomDescriptor) {
        val file = configFile(model)
        val config = descriptor.config
        if (config == null) { file.delete(); return }
        file.parentFile?.mkdirs()
        file.writeText(Gson().toJson(config))
    }
}
