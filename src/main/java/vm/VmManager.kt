package vm

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.android.vmcore.VMInstance
import com.android.vmcore.VMManager
import java.util.concurrent.CopyOnWriteArrayList

/** The app-side view of the VM engine's instances: a snapshot refreshed on engine events, and the listeners told of changes. */
object VmManager {
    /** The engine is started once the service connects; status 7 and above is a running VM (VMInstance). */
    private const val STATUS_RUNNING = 7

    @JvmField
    val instance: VmManager = this

    @JvmStatic
    val handler: Handler by lazy { Handler(HandlerThread("vm-manager").apply { start() }.looper) }

    /** True once the engine's service is connected. */
    @Volatile
    var serviceConnected = false
        private set

    @Volatile
    private var instances: List<VMInstance> = emptyList()

    /** Told of the instance list after a change, with the instance that changed (null when the list itself did). */
    fun interface ChangeListener {
        fun onChanged(instances: List<VMInstance>, changed: VMInstance?)
    }

    private val listeners = CopyOnWriteArrayList<ChangeListener>()

    @JvmStatic
    fun addListener(listener: ChangeListener) { listeners.addIfAbsent(listener) }

    @JvmStatic
    fun removeListener(listener: ChangeListener) { listeners.remove(listener) }

    @JvmStatic
    fun setConnected(value: Boolean) { serviceConnected = value }

    @JvmStatic
    fun refreshInstances() {
        instances = ArrayList(VMManager.getInstance().instances)
    }

    @JvmStatic
    fun getAllInstances(): List<VMInstance> = instances

    @JvmStatic
    fun getRunningInstances(): List<VMInstance> = instances.filter { it.status >= STATUS_RUNNING }

    /** Tells every listener on the main thread. */
    @JvmStatic
    fun dispatchChange(manager: VmManager, list: List<VMInstance>, changed: VMInstance?) {
        Handler(Looper.getMainLooper()).post { manager.listeners.forEach { it.onChanged(list, changed) } }
    }
}
