package com.android.vmapp.billing

import android.widget.Toast
import com.android.libadb.ui.AdbActivationTutorialActivity

/** Work posted to a screen's handler; [kind] picks it. 1: the ADB activation result on the tutorial screen. */
class PostedAction(
    @JvmField val target: Any?,
    @JvmField val success: Boolean,
    @JvmField val messageId: Int,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val activity = target as AdbActivationTutorialActivity
                if (activity.isFinishing) return
                activity.activationDialog?.dismiss()
                Toast.makeText(activity, messageId, Toast.LENGTH_LONG).show()
                if (success) activity.finish()
            }
        }
    }
}
