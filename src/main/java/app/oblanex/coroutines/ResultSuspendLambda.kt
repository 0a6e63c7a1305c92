/*
 * Asks the host for access and always returns the forced flag unchanged next to the outcome,
 * turning any thrown error into a failure value.
 */
package app.oblanex.coroutines

// Pairs the access result with the flag; on failure the retry count is awaited only when forced.
class ResultSuspendLambda(
    @JvmField val host: SessionHost,
    @JvmField val baseRetryCount: Int,
) {
    suspend operator fun invoke(isForced: Boolean): Pair<PackResult, Boolean> {
        val result = try {
            host.requestAccess(isForced)
        } catch (throwable: Throwable) {
            val attempts = if (isForced) host.retryCounter().awaitCount() else baseRetryCount
            // Returning here skips the success pair, so an unforced failure carries baseRetryCount
            // without touching the counter.
            return Pair(PackFailure(throwable, attempts), isForced)
        }
        return Pair(result, isForced)
    }
}
