/*
 * Holds the mutable display and download state of one ROM entry, which RomStatusCollector rewrites
 * as descriptors arrive; downloadJob defaults to null and config is nullable.
 */
package app.rom

import com.android.vmapp.rom.RomModel
import com.android.vmcore.RomConfig
import kotlinx.coroutines.Job

data class RomStatus(
    @JvmField var name: String,
    @JvmField var iconUrl: String,
    @JvmField var arch: String,
    @JvmField var checksum: String,
    @JvmField var verified: Boolean,
    @JvmField var hasMatch: Boolean,
    @JvmField var selected: Boolean,
    @JvmField var state: RomState,
    @JvmField var progress: Int,
    @JvmField var message: String,
    @JvmField var model: RomModel,
    @JvmField var config: RomConfig?,
    @JvmField var downloadJob: Job? = null
) {
    val romConfig get() = config

    /**
     * Sets only the state field; progress, message and the other fields keep their values.
     */
    fun updateState(newState: RomState) {
        state = newState
    }
}
