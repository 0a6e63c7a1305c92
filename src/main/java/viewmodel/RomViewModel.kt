package viewmodel

import androidx.lifecycle.ViewModel
import app.rom.RomStatus
import com.android.vmcore.VMResConfig

/** The create wizard's choices: the ROM picked on the first page and the screen picked on the second. */
class RomViewModel : ViewModel() {
    var selectedRom: RomStatus? = null
    var selectedResolution: VMResConfig? = null
}
