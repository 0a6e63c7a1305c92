package app.floatwindow.tasks

import app.floatwindow.VmFloatManager
import app.picker.VmPicker
import com.android.vmcore.VMInstance

/** Posted by the mini ball: 1 floats the only running VM, 2 lets the user pick one of several. */
class FloatWindowTask(private val kind: Int, private val arg: Any) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (arg as List<*>).firstOrNull()?.let { VmFloatManager.showMiniWindow(it as VMInstance) }
            else -> (arg as VmPicker).show(VmFloatManager.runningInstances())
        }
    }
}
