package handlers

import android.app.Activity
import app.events.VMEvent
import com.android.vmcore.VMInstance

/** Carries out a request a VM card passed up to the privacy list ([VMEvent]). The requests carry nothing and no card sends one yet, so there is nothing to run. */
object VmActionHandler {
    @JvmStatic
    fun handle(activity: Activity, instance: VMInstance, event: VMEvent?) {}
}
