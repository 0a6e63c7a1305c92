package rom

import android.content.DialogInterface
import android.view.View
import app.rom.RomStatus
import com.android.vmapp.ui.vm.rom.RomFragment

/** Download dialog's import button (opens the file picker), or a pick in the list of a ROM's sources. */
class RomImportListener(val fragment: RomFragment, val status: RomStatus, val view: View) : DialogInterface.OnClickListener {
    constructor(status: RomStatus, fragment: RomFragment, view: View) : this(fragment, status, view)

    override fun onClick(dialog: DialogInterface, which: Int) {
        val asset = status.model.rom_asset.getOrNull(which)
        when {
            which < 0 || asset == null -> fragment.openFileBrowser(view, status)
            fragment.viewModel.isInternal(asset) -> fragment.showDownloadConfirm(status, asset)
            else -> fragment.showDownloadDialog(view, status, asset)
        }
    }
}
