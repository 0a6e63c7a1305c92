package vm

import com.android.vmcore.VMInstance

/** Told of the VM engine's state: its service connecting, instances starting or changing, and the mute switch. */
interface VmStateListener {
    fun onServiceConnected()
    fun onInstanceStarted(instance: VMInstance)
    fun onInstancesChanged()
    fun onInstanceChanged(instance: VMInstance)
    fun onMuteChanged(muted: Boolean)
}
