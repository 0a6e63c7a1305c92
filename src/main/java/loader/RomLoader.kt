package loader

import app.rom2.RomAssetLoader
import app.rom2.RomStore
import com.android.vmapp.rom.Asset
import com.android.vmapp.rom.RomModel

/** Downloads ROM assets delivered as asset packs; RomStore keeps a ROM's config once its pack is complete. */
object RomLoader {
    private val assets by lazy { RomAssetLoader().apply { listeners.add(RomStore) } }

    /** Starts fetching the pack of the model's [asset] (nothing when its config is there already). */
    @JvmName("load")
    suspend fun load(model: RomModel, asset: Asset): Result<Unit> = assets.startDownload(asset)
}
