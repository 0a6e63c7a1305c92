/*
 * Receives the instance's shutdown event on the main thread. It unregisters from that instance's
 * event bus, republishes the instance list, finishes the instance's app task if one is found, and
 * passes the event result to the callback.
 */
package app.floatwindow

import com.android.vmcore.VMInstance
import com.android.vmcore.event.ShutdownEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uc.SuspendFunction

class ShutdownHandler(val instance: VMInstance, val suspendFunction: SuspendFunction) {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShutdownEvent(event: ShutdownEvent) {
        val instance = this@ShutdownHandler.instance
        instance.eventBus.unregister(this)
        VmFloatManager.event.postValue(VmFloatManager.instances)
        VmFloatManager.findAppTaskFor(instance)?.finishAndRemoveTask()
        suspendFunction.invoke(event.result)
    }
}
