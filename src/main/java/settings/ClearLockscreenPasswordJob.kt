/*
 * Wraps the fragment's password-clearing suspend call as a two-argument coroutine block, so a
 * launcher can start it with the activity and view captured here.
 */
package settings

import android.view.View
import app.settings.SecuritySettingsFragment
import app.settings.clearPassword
import com.android.vmapp.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The lock-screen password reset ([clearPassword]) as the block a launcher starts. */
class ClearLockscreenPasswordJob(
    val fragment: SecuritySettingsFragment,
    val activity: BaseActivity,
    val view: View?,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Starts the call in the calling thread without a dispatcher; the scope is unused, and if the
     * call suspends the suspended marker is returned.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { fragment.clearPassword(activity, view) }.startCoroutineUninterceptedOrReturn(completion)
}
