package app.floatwindow

import android.app.Dialog

/** Dismisses the stop progress dialog once the VMs are stopped ([kind] 0 after all of them, 1 after a single one). */
class DialogDismissAction(private val dialog: Dialog, private val kind: Int) : Runnable {
    override fun run() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
