/*
 * Implementers supply the six named actions plus onPermissionEvent. The default overrides of
 * VMEventListener's callbacks only forward their arguments, so each card callback reaches exactly
 * one named action.
 */
package vmlist

import android.view.View
import app.events.VMEvent
import app.vm.ui.VMEventListener
import com.android.vmcore.VMInstance
import com.android.vmcore.event.PermissionEvent

/** The card listener ([VMEventListener]) under the names the privacy list uses; each card call goes to its named action. */
interface VmEventListener : VMEventListener {
    fun onInstancesReordered()
    fun onSettingsClick(view: View, instance: VMInstance)
    fun onStopClick(view: View, instance: VMInstance)
    fun onInstanceAction(instance: VMInstance, event: VMEvent?)
    fun onLaunchClick(view: View, instance: VMInstance)
    fun onMuteClick(view: View, instance: VMInstance)
    override fun onPermissionEvent(instance: VMInstance, event: PermissionEvent?)

    /**
     * onCleared carries no arguments, so the reorder action gets none either.
     */
    override fun onCleared() = onInstancesReordered()
    override fun onVMEvent(vmInstance: VMInstance, vmEvent: VMEvent?) = onInstanceAction(vmInstance, vmEvent)
    /**
     * Each view callback passes its view and instance on unchanged, and this list fixes which
     * named action it reaches; changing a pairing changes what that card event triggers.
     */
    override fun onViewAttached(view: View, vmInstance: VMInstance) = onStopClick(view, vmInstance)
    override fun onViewDetached(view: View, vmInstance: VMInstance) = onLaunchClick(view, vmInstance)
    override fun onViewError(view: View, vmInstance: VMInstance) = onSettingsClick(view, vmInstance)
    override fun onViewUpdated(view: View, vmInstance: VMInstance) = onMuteClick(view, vmInstance)
}
