package fetching

import queues.LaunchQueue
import urls.Endpoint
import urls.WebUrl

typealias Connection = okhttp3.Connection

/** One connection attempt a planner hands out. */
interface CoroutineLauncher

/** OkHttp's route planner: plans connection attempts to [getUiOpt]'s address. */
interface FetchContinuation {
    fun pendingQueue(): LaunchQueue
    fun drainTo(): CoroutineLauncher
    fun reset(): Boolean
    fun matchesUrl(url: WebUrl): Boolean
    fun compareWithInnerContext(connection: Connection): Boolean
    fun getUiOpt(): Endpoint
}

/** The planner a call uses: its deferred attempts, its call state and its address. */
interface FetchPlanner {
    val queue: LaunchQueue
    val state: CallState
    val endpoint: Endpoint

    fun nextLaunch(): CoroutineLauncher
    fun matchesUrl(url: WebUrl): Boolean
    fun compareWithInnerContext(connection: Connection): Boolean

    interface CallState {
        /** Whether the call was canceled. */
        fun shouldResumeQuote(): Boolean
    }
}
