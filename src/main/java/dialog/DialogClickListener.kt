package dialog

import android.app.Activity
import android.app.Dialog
import android.view.View

/** A button of the watch-ad screen's dialogs; [kind] 1 cancels the dialog [target], 2 leaves the activity [target]. */
class DialogClickListener(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (target as Dialog).cancel()
            else -> (target as Activity).finish()
        }
    }
}
