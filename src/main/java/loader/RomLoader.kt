package loader

import app.rom2.RomStore
import com.android.vmapp.rom.Asset
import com.android.vmapp.rom.RomModel

/** Downloads ROM assets delivered as asset packs; RomStore keeps a ROM's config once its pack is complete. */
object RomLoader {
    /** Starts fetching the pack of the model's [asset] through its loader (nothing when its config is there already). */
    @JvmName("load")
    suspend fun load(model: RomModel, asset: Asset): Result<Unit> {
        val loader = RomStore.assetLoaderFor(asset) ?: return Result.success(Unit)
        loader.listeners.add(RomStore)
        return loader.startDownload(asset)
    }
}
