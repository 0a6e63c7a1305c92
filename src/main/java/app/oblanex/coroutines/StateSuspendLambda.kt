/*
 * Resolves a pack result from the host's state and turns a failed wait into a failure value
 * instead of throwing.
 */
package app.oblanex.coroutines

import kotlin.coroutines.cancellation.CancellationException

// Returns a completed state at once; otherwise waits for completion and then fetches the result.
class StateSuspendLambda(
    @JvmField val host: SessionHost,
) {
    suspend operator fun invoke(): PackResult {
        if (host.stateHolder.current() is CompletedState) return host.stateHolder.current()
        try {
            host.awaitCompletion()
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            // A count of -1 marks a failed wait, and fetchResult is not called.
            return PackFailure(throwable, -1)
        }
        return host.fetchResult(false)
    }
}
