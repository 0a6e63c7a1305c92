package app.vip

import android.app.Activity
import android.content.DialogInterface
import app.dialog.AlertDialogBuilder
import app.dialog2.NavClickListener
import com.clone.android.dual.space.R

/** Tells that a feature needs VIP and offers the purchase screen (the same dialog as a locked VM start). */
object VipPrompt {
    @JvmStatic
    fun show(activity: Activity?, finishOnCancel: Boolean) {
        if (activity == null || activity.isFinishing) return
        AlertDialogBuilder(activity).run {
            setTitle(R.string.dialog_title_require_subs)
            setMessage(R.string.dialog_msg_require_subs)
            setPositiveButton(R.string.dialog_button_purchase, NavClickListener(activity, 2))
            setNegativeButton(R.string.dialog_button_cancel,
                if (finishOnCancel) DialogInterface.OnClickListener { _, _ -> activity.finish() } else null)
            show()
        }
    }
}
