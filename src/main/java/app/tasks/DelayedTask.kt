package app.tasks

import android.app.Activity

/** Work posted for later; [kind] picks it. 22: the VM creation wizard closes once the VM is created. */
class DelayedTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            else -> (target as Activity).finish()
        }
    }
}
