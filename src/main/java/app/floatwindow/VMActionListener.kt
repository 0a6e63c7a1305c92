package app.floatwindow

import com.android.vmcore.VMInstance

/** What the dashboard of running VMs asks for. */
interface VMActionListener {
    fun onFinish()
    fun onToggleMute(mute: Boolean)
    fun onStopAll()
    fun onStop(vm: VMInstance)
    fun onOpen(vm: VMInstance)
}
