package app.dialog2

import android.content.DialogInterface

/** "Continue" of the cannot-repair dialog: runs the deferred launch (kind 0: no official repair, 1: one exists). */
class ContinueListener(val action: DeferredAction, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action.invoke()
    }
}
