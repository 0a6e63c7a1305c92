package exchange

import android.app.Activity
import android.content.DialogInterface

/** The watch-ad screen's dialogs cancelled: 0 the coins result, 1 the guide sheet; either way the screen closes. */
class FetchBlock(@JvmField val activity: Activity, @JvmField val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        when (kind) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}
