/*
 * Exposes kotlinx-coroutines' SupervisorJob and launch as static methods for Java callers; launch
 * takes a mask whose low bit swaps the given context for EmptyCoroutineContext.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch as launchIn

/** kotlinx-coroutines builders (relocated): SupervisorJob() and launch(scope, context, block) with its default mask. */
object CoroutineBuilders {
    @JvmStatic fun supervisorJob(): CompletableJob = SupervisorJob()

    /**
     * With mask bit 1 clear, a null context makes the !! throw NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launchIn(if ((mask and 1) != 0) EmptyCoroutineContext else context!!, block = block as suspend CoroutineScope.() -> Unit)
}
