/*
 * Waits for a VMDisplayActivity to be created and then started, and at that point reports either a
 * start request or a permission event for a VM instance. Each constructor records which of the two
 * it carries in kind and posts an ActionRunnable to the main handler to run one second later.
 * onActivityCreated sets displayCreated. onActivityStarted then unregisters the callback and posts
 * a ReportTask to run 100 ms later. The report is made only if onActivityCreated was seen before
 * onActivityStarted.
 */
package app.floatwindow

import android.app.Activity
import android.os.Bundle
import com.android.vmapp.vm.VMDisplayActivity
import com.android.vmcore.VMInstance
import com.android.vmcore.event.PermissionEvent
import app.auth.ReportTask
import m3.StartRequest
import app.activityresult.ActivityLifecycleAdapter
import app.vm.ActionRunnable

class VmDisplayLifecycleCallback : ActivityLifecycleAdapter {
    /**
     * kind is 0 when payload is a StartRequest and 1 when it is a PermissionEvent, and
     * onActivityStarted casts payload according to this value.
     */
    val kind: Int
    val instance: VMInstance
    val payload: Any
    /**
     * Only onActivityCreated sets this flag, so a VMDisplayActivity that starts without a create
     * seen here is ignored.
     */
    var displayCreated: Boolean = false

    constructor(vmInstance: VMInstance, request: StartRequest) {
        this.kind = 0
        this.instance = vmInstance
        this.payload = request
        // ActionRunnable gets 5 here and 6 in the other constructor, along with this callback.
        VmFloatManager.mainHandler.postDelayed(ActionRunnable(5, this), 1000)
    }

    constructor(vmInstance: VMInstance, pm: PermissionEvent) {
        this.kind = 1
        this.instance = vmInstance
        this.payload = pm
        VmFloatManager.mainHandler.postDelayed(ActionRunnable(6, this), 1000)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Both branches act the same: only a VMDisplayActivity sets the flag, whatever the kind.
        when (kind) {
            0 -> {
                if (activity is VMDisplayActivity) {
                    this.displayCreated = true
                    return
                }
                return
            }
            else -> {
                if (activity is VMDisplayActivity) {
                    this.displayCreated = true
                    return
                }
                return
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (this.kind) {
            0 -> {
                if (activity is VMDisplayActivity && this.displayCreated) {
                    // Unregistering before posting means that later starts of the activity do not
                    // post the report again.
                    VmFloatManager.application.unregisterActivityLifecycleCallbacks(this)
                    // Report code 17 goes with the start request, and the permission branch uses
                    // 18.
                    VmFloatManager.mainHandler.postDelayed(
                        ReportTask(
                            17,
                            this.instance,
                            this.payload as StartRequest
                        ), 100
                    )
                    return
                }
                return
            }
            else -> {
                if (activity is VMDisplayActivity && this.displayCreated) {
                    VmFloatManager.application.unregisterActivityLifecycleCallbacks(this)
                    VmFloatManager.mainHandler.postDelayed(
                        ReportTask(
                            18,
                            this.instance,
                            this.payload as PermissionEvent
                        ), 100
                    )
                    return
                }
                return
            }
        }
    }
}
