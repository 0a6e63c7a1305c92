/*
 * Forwards coroutine launches to coroutines.CoroutineLauncher and returns the started coroutine as
 * a WorkJob.
 */
package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines launch$default under the name callers use. */
object CoroutineStarter {
    /**
     * All four arguments pass through unchanged.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): WorkJob =
        coroutines.CoroutineLauncher.launch(scope, context, block, defaults)
}
