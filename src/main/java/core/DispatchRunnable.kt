package core

import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.vm.resolution.ResolutionFragment

/** Work run now or after a confirmation; [kind] picks it. 12: give the activity's VM the chosen resolution. */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val activity = target as BaseActivity
                val vm = activity.vmInstance ?: return
                vm.config.resolution = (arg as ResolutionFragment.ResolutionItem).config
                vm.save()
                // A running VM restarts to pick the new display up.
                if (vm.state >= 4) vm.postDisplayChange(true, false)
                activity.finish()
            }
        }
    }
}
