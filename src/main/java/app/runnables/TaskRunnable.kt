package app.runnables

import android.content.pm.PackageInfo
import app.backup2.ImportWorker

/** Work posted to a worker's handler; [kind] picks it. 5: import a host app into the VM. */
class TaskRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            else -> (target as ImportWorker).addPackage(arg as PackageInfo)
        }
    }
}
