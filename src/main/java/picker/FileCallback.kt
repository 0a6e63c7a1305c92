package picker

import android.net.Uri
import app.rom.RomStatus
import com.android.vmapp.ui.vm.rom.RomFragment
import functions.SuspendFunction

/** A picked file's Uri; kind 1 imports it as the ROM of [extra] through the RomFragment [target]. */
class FileCallback(val kind: Int, val target: Any, val extra: Any?) : SuspendFunction {
    override fun invoke(result: Any?): Any? {
        if (result !is Uri) return Unit
        when (kind) {
            1 -> (target as RomFragment).viewModel.importRom(extra as RomStatus?, result)
        }
        return Unit
    }
}
