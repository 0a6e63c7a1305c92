/*
 * Clicking a button saves a new descriptor for the row's ROM through RomStore, then asks the view
 * model to reload the list.
 */
package app.rom

import android.content.DialogInterface
import app.rom2.RomDescriptor
import app.rom2.RomStore
import com.android.vmapp.ui.vm.rom.RomFragment

/** Delete (1): removes the installed ROM and reloads the list. */
class RomStatusDialogAction(val fragment: RomFragment, val status: RomStatus, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // A descriptor without a config makes saveDescriptor delete the ROM's folder.
        RomStore.saveDescriptor(status.model, RomDescriptor(1))
        fragment.viewModel.reload()
    }
}
