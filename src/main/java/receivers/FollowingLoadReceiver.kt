package receivers

import android.util.Log
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.foryou.YouFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion of an auth task; [kind] picks one. 10: the For-you tab's account deletion: the loading dialog goes; a
 * failure is logged (on success the session has dropped the user and the header follows it).
 */
class FollowingLoadReceiver(@JvmField val kind: Int, @JvmField val target: Any) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            10 -> {
                ((target as YouFragment).activity as? BaseActivity)?.dismissLoadingDialog()
                if (!task.isSuccessful) Log.w("FollowingLoadReceiver", "account deletion failed", task.exception)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
