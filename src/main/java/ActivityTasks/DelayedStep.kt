package ActivityTasks

import android.app.Activity
import app.floatwindow.VmFloatManager

/**
 * A step posted for an activity by ActivityLifecycleHook. Kind 1: a privacy screen created after the app was idle
 * longer than the lock timeout closes. Kind 2: a VM screen whose floating layout wasn't ready shows the mini-ball now.
 */
class DelayedStep(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        when (kind) {
            1 -> activity.finish()
            else -> VmFloatManager.showMiniBallForActivity(VmFloatManager.INSTANCE, activity)
        }
    }
}
