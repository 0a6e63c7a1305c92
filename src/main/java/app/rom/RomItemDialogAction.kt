package app.rom

import android.content.DialogInterface
import android.view.View
import com.android.vmapp.ui.vm.rom.RomFragment

/** Retry (2) or download again (3): offers the ROM's sources again. */
class RomItemDialogAction(val fragment: RomFragment, val view: View, val status: RomStatus, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = fragment.showRomOptions(view, status)
}
