package app.floatwindow

import android.app.Dialog

/**
 * Run when VMs asked to stop have stopped; [kind] 0: all running VMs (the float windows are told the new list),
 * 1: one VM. Either way the progress [dialog] closes.
 */
class DialogDismissAction(@JvmField val dialog: Dialog, @JvmField val kind: Int) : uc.SuspendFunction {
    override fun invoke(result: Any?): Any {
        if (kind == 0) VmFloatManager.event.postValue(VmFloatManager.instances)
        try {
            dialog.dismiss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return Unit
    }
}
