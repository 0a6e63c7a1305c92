package app.rom

import com.android.vmapp.rom.RomModel
import com.android.vmcore.RomConfig

data class RomStatus(
    var romId: String,
    var romName: String,
    var version: String,
    var checksum: String,
    var verified: Boolean,
    var hasMatch: Boolean,
    var isCurrent: Boolean,
    var state: RomState,
    var progress: Int,
    var message: String,
    var model: RomModel,
    var config: RomConfig?
) {
    fun updateState(newState: RomState) {
        state = newState
    }
}
