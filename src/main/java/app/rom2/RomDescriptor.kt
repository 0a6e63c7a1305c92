package app.rom2

import com.android.vmapp.rom.Asset
import com.android.vmcore.RomConfig

data class RomDescriptor(
    @JvmField val version: Int,
    @JvmField val sizeBytes: Long,
    @JvmField val modifiedTime: Long,
    @JvmField val fileName: String,
    @JvmField val flags: Int,
    @JvmField val config: RomConfig?,
    @JvmField val asset: Asset?
) {
    constructor(version: Int) : this(version, 0L, 0L, "", 0, null, null)
}
