package app.ui.listener

import com.android.vmapp.ui.foryou.YouFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The coroutine body the For-you rating entry launches in the tab's scope: the in-app review. */
class FragmentLaunchBlock(@JvmField val fragment: YouFragment, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    private val body: suspend CoroutineScope.() -> Unit = { showInAppReview(fragment) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
