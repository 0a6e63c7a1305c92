/*
 * Backs the VM list flow with one shared StateFlow: the first collection subscribes this object to
 * the default event bus, and each creation or deletion event re-reads VMManager's instances into
 * it.
 */
package app.exec

import com.android.vmcore.VMInstance
import com.android.vmcore.VMManager
import com.android.vmcore.event.VMCreationEvent
import com.android.vmcore.event.VMDeletionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** The VMs the list tab shows, as a flow: VMManager's instances, emitted again on each VM creation or deletion. */
object VmExecutionManager : Flow<List<VMInstance>> {
    private val instances = MutableStateFlow<List<VMInstance>>(emptyList())

    override suspend fun collect(collector: FlowCollector<List<VMInstance>>) {
        // The isRegistered check keeps a second collector from registering the object again, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Re-reading first gives each new collector the current instances rather than whatever the
        // last event left.
        refresh()
        // StateFlow skips a value equal to the current one, and this collect does not complete on
        // its own.
        instances.collect(collector)
    }

    private fun refresh() {
        instances.value = VMManager.getInstance().instances
    }

    @Subscribe
    fun onVMCreationEvent(event: VMCreationEvent) = refresh()

    @Subscribe
    fun onVMDeletionEvent(event: VMDeletionEvent) = refresh()
}
