package retry

import android.os.Handler

/** Runs [retryTask] again after a network failure, the delay doubling from 30 s up to 960 s. */
class RetryScheduler(@JvmField val handler: Handler, @JvmField val retryTask: Runnable) {
    @JvmField var delaySeconds = 30L
    @JvmField var nextAttemptAt = 0L

    companion object {
        const val TAG = "RetryScheduler"
    }
}
