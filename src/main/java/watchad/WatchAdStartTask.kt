package watchad

import app.exchange.StartAdFlowTask
import com.android.vmapp.ui.points.WatchAdActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The watch-ad screen's start block as a Kotlin suspend block: runs StartAdFlowTask (render the view model while CREATED).
class WatchAdStartTask(private val activity: WatchAdActivity, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { StartAdFlowTask(activity, completion).invoke(scope, it) }
    }
}
