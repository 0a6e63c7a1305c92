package picker

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.rom.RomStatus
import com.android.vmapp.ui.vm.rom.RomFragment

/** A picked file's Uri; kind 1 imports it as the ROM of [extra] through the RomFragment [target]. */
class FileCallback(val kind: Int, val target: Any, val extra: Any?) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result == null) return
        when (kind) {
            1 -> (target as RomFragment).viewModel.importRom(extra as RomStatus?, result)
        }
    }
}
