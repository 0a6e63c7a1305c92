package app.dialog2

import android.app.Activity
import android.content.Intent
import com.android.vmapp.vm.VMDisplayActivity
import com.android.vmapp.vm.VMStartActivity0
import com.android.vmcore.VMInstance
import functions.Producer

/** The end of a passed launch gate: a running VM opens its display, any other goes through the start screen. */
class LaunchContinuation(
    val launchOption: Boolean,
    val instance: VMInstance,
    val clearHookCheck: Boolean,
    val activity: Activity,
    val prefFlag: Boolean
) : Producer {
    override fun invoke(): Any {
        val intent = if (instance.status >= 7) {
            Intent(activity, VMDisplayActivity::class.java).putExtra(VMStartActivity0.EXTRA_VM_ID, instance.config.id)
        } else {
            VMStartActivity0.intent(activity, instance, clearHookCheck)
        }
        activity.startActivity(intent)
        return Unit
    }
}
